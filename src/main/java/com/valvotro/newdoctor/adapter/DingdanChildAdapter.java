/*
 * Binds each line item of an applet order into a child row: the product image via GlideUtils, the
 * name, the original price struck through, the activity price, the specification and the quantity.
 * Each text field except quantity falls back to an empty string when its string form is empty.
 */
package com.valvotro.newdoctor.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.entity.AppletOrderEntity;
import com.valvotro.newdoctor.utils.GlideUtils;

import java.util.List;

public class DingdanChildAdapter extends BaseQuickAdapter<AppletOrderEntity.OrderDetailListBean, BaseViewHolder> {
    private String TAG = "MyDiagnoseImageAdapter";
    private Gson mGson;
    private List<AppletOrderEntity.OrderDetailListBean> datalist;
    private int type = 0;

    public DingdanChildAdapter(List<AppletOrderEntity.OrderDetailListBean> data) {
        super(R.layout.applet_child_item, data);
        datalist = data;
        mGson = new Gson();
        this.type = type;
    }


    @Override
    protected void convert(BaseViewHolder holder, AppletOrderEntity.OrderDetailListBean item) {
        ImageView im_picture=(ImageView)holder.getView(R.id.im_picture);
        // getPicturePath() is dereferenced directly, so each item needs a non-null picture path
        // object at this point.
        GlideUtils.loadMedicaineCommonmage(item.getPicturePath().getShowUrl(),im_picture);
        TextView tv_price=(TextView)holder.getView(R.id.tv_price);
        // The strike flag is ORed into the existing paint flags, so other flags stay set while the
        // original price renders struck through beside the activity price.
        tv_price.getPaint().setFlags(tv_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.setText(R.id.out_name,TextUtils.isEmpty(item.getName())?"":item.getName()+"");
        // Both prices go through +"" before the empty check, so each check is true only when that
        // string form is empty.
        holder.setText(R.id.tv_price,TextUtils.isEmpty(item.getPrice()+"")?"":item.getPrice()+"");
        holder.setText(R.id.tv_ActivityPrice,TextUtils.isEmpty(item.getActivityPrice()+"")?"":item.getActivityPrice()+"");
        holder.setText(R.id.tv_Specification,TextUtils.isEmpty(item.getSpecification())?"":item.getSpecification()+"");
        // Quantity is written with no empty check.
        holder.setText(R.id.tv_number,item.getQuantity()+"");
    }


}
