/*
 * Holds the child views of one list row, looked up once when the holder is created, so an adapter
 * can bind data to the public fields without repeating findViewById on every scroll.
 */
package com.valvotro.newdoctor.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valvotro.newdoctor.R;

public class DoctorHolder extends RecyclerView.ViewHolder {
    public TextView tvHospiticalAddress;
    public TextView tvHospiticalName;
    public TextView tvDistance;
    public RecyclerView recyclerView;

    public RoundedImageView imabner;
    public LinearLayout lvyuyueguahao;
    public LinearLayout lvzhuanzhenjiancha;
    public LinearLayout lv_hos;
    public LinearLayout lvcornorimage;
    public View tvLine;
    public ImageView imLocation;
    public LinearLayout lvPosition;

    public DoctorHolder(View itemView) {
        super(itemView);
        // Each lookup casts to the widget type the row layout is expected to use; a different type
        // in the layout throws ClassCastException here, and an id missing from the layout leaves
        // its field null.
        recyclerView = (RecyclerView) itemView.findViewById(R.id.recycleView_function);
        imabner = (RoundedImageView) itemView.findViewById(R.id.im_banner);
        lvyuyueguahao = (LinearLayout) itemView.findViewById(R.id.lv_yuyueguahao);
        lvzhuanzhenjiancha = (LinearLayout) itemView.findViewById(R.id.lv_zhuanzhenjiancha);
        tvHospiticalAddress = (TextView) itemView.findViewById(R.id.tv_hospitical_address);
        tvHospiticalName = (TextView) itemView.findViewById(R.id.tv_hospitical_name);
        tvDistance = (TextView) itemView.findViewById(R.id.tv_distance);
        lvcornorimage = (LinearLayout) itemView.findViewById(R.id.cornor_image);
        lv_hos = (LinearLayout) itemView.findViewById(R.id.lv_hos);
        imLocation = (ImageView) itemView.findViewById(R.id.im_location);
        lvPosition = (LinearLayout) itemView.findViewById(R.id.lv_position);
        // Kept as a plain View with no cast, so the layout may use any widget for this id.
        tvLine = itemView.findViewById(R.id.tv_line);
    }
}
