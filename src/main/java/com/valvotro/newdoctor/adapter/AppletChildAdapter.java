/*
 * Shows the goods in an order's detail list: picture, name, struck-through price, activity price,
 * specification and quantity. Each bound row reads the item's fields directly and writes them into
 * the applet_child_item layout.
 */
package com.valvotro.newdoctor.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.entity.TuikuanListEntity;
import com.valvotro.newdoctor.utils.GlideUtils;

import java.util.List;

public class AppletChildAdapter extends BaseQuickAdapter<TuikuanListEntity.DataBean.OrderDetailListBean, BaseViewHolder> {

    private List<TuikuanListEntity.DataBean.OrderDetailListBean> datalist;
    private String TAG = "MyDiagnoseImageAdapter";
    private int type = 0;

    private Gson mGson;

    public AppletChildAdapter(@Nullable List<TuikuanListEntity.DataBean.OrderDetailListBean> data) {
        super(R.layout.applet_child_item, data);
        this.datalist = data;
        mGson = new Gson();

        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, TuikuanListEntity.DataBean.OrderDetailListBean item) {


        ImageView im_picture = holder.getView(R.id.im_picture);

        // The picture comes from the show URL of the item's picture path object.
        GlideUtils.loadMedicaineCommonmage(item.getPicturePath().getShowUrl(), im_picture);

        TextView tv_price = holder.getView(R.id.tv_price);
        // Adds the strike-through flag while keeping the paint's existing flags.
        tv_price.getPaint().setFlags(tv_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // A null or empty name shows as an empty string, so a recycled row is cleared.
        holder.setText(R.id.tv_good_name, TextUtils.isEmpty(item.getName()) ? "" : "" + item.getName());

        // tv_price carries the strike-through set above, and tv_ActivityPrice is shown without it.
        holder.setText(R.id.tv_price, TextUtils.isEmpty(item.getPrice() + "") ? "" : "" + item.getPrice());

        holder.setText(R.id.tv_ActivityPrice, TextUtils.isEmpty(item.getActivityPrice() + "") ? "" : "" + item.getActivityPrice());
        holder.setText(R.id.tv_Specification, TextUtils.isEmpty(item.getSpecification()) ? "" : "" + item.getSpecification());
        // A quantity of 3 shows as x3.
        holder.setText(R.id.tv_number, "x" + item.getQuantity());


    }

}
