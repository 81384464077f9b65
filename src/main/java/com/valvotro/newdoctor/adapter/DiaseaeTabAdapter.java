/*
 * Binds each application entry into a function tile. The tile shows the entry's description as its
 * label, an image chosen from that description through AppLicationUtils.getimageID, and a badge
 * driven by the unread count. A positive count shows the number, -1 shows the claimable label, and
 * any other value hides the badge.
 */
package com.valvotro.newdoctor.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.valvotro.newdoctor.MyApplication;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.entity.AppLicationEntity;
import com.valvotro.newdoctor.utils.AppLicationUtils;

import java.util.List;

public class DiaseaeTabAdapter extends BaseQuickAdapter<AppLicationEntity, BaseViewHolder> {
    private String TAG = "MyDiagnoseImageAdapter";
    private Gson mGson;
    private List<AppLicationEntity> datalist;
    private int type = 0;

    public DiaseaeTabAdapter(List<AppLicationEntity> data) {
        super(R.layout.disease_function_item, data);
        datalist = data;
        mGson = new Gson();
        this.type = type;
    }


    @Override
    protected void convert(BaseViewHolder holder, AppLicationEntity item) {
        holder.setText(R.id.mFuncOne, "" + item.getAppDesc());
        ImageView im_picture=(ImageView)holder.getView(R.id.im_picture);
        // The image is resolved from the description text, so entries with the same description
        // get the same picture. Loading uses the application context, not the row's.
        Glide.with(MyApplication.getContext()).load(AppLicationUtils.getimageID(item.getAppDesc())).into(im_picture);
        int unreadNUm=item.getUnReadNum();
        // For example, an unread count of 3 shows "3", while 0 or -5 hides the badge layout.
        if(unreadNUm>0){
            holder.setVisible(R.id.unread_num_layout,true);
            holder.setText(R.id.unread_num,unreadNUm+"");
        }else if(unreadNUm==-1){
            //待领取
            holder.setVisible(R.id.unread_num_layout,true);
            holder.setText(R.id.unread_num,"可领取");
        } else{
            holder.setVisible(R.id.unread_num_layout,false);
        }
    }


}
