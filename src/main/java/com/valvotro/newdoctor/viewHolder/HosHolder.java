/*
 * Caches four child views of one list row, including a nested list, for an adapter to bind; the
 * banner here is looked up as a plain ImageView, so the layout may use any ImageView subclass for
 * it.
 */
package com.valvotro.newdoctor.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.valvotro.newdoctor.R;

public class HosHolder extends RecyclerView.ViewHolder {
    public RecyclerView recyclerView;
    public ImageView imabner;
    public LinearLayout lvyuyueguahao;
    public LinearLayout lvzhuanzhenjiancha;

    public HosHolder(View itemView) {
        super(itemView);
        recyclerView= (RecyclerView) itemView.findViewById(R.id.recycleView_function);
         imabner=  (ImageView)itemView.findViewById(R.id.im_banner);
        lvyuyueguahao=(LinearLayout)itemView.findViewById(R.id.lv_yuyueguahao);
        lvzhuanzhenjiancha=   (LinearLayout)itemView.findViewById(R.id.lv_zhuanzhenjiancha);
    }
}
