/*
 * Binds each order line item to the applet_child_item row: picture, name, specification, quantity,
 * and both the regular and activity price, with the regular price struck through. The list passed
 * to the constructor backs the base adapter and is also kept in datalist.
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
import com.valvotro.newdoctor.entity.AppletListEntity;
import com.valvotro.newdoctor.utils.GlideUtils;

import java.util.List;

public class TuikuanChildAdapter extends BaseQuickAdapter<AppletListEntity.DataBean.OrderDetailListBean, BaseViewHolder> {

    private List<AppletListEntity.DataBean.OrderDetailListBean> datalist;
    private String TAG = "MyDiagnoseImageAdapter";
    private Gson mGson;
    private int type = 0;

    public TuikuanChildAdapter(List<AppletListEntity.DataBean.OrderDetailListBean> data) {
        super(R.layout.applet_child_item, data);
        this.datalist = data;
        mGson = new Gson();
        this.type = type;
    }


    @Override
    protected void convert(BaseViewHolder helper, AppletListEntity.DataBean.OrderDetailListBean item) {
        ImageView im_picture = helper.getView(R.id.im_picture);
        // getPicturePath() must be non-null for every item, because its show URL is read directly.
        GlideUtils.loadMedicaineCommonmage(item.getPicturePath().getShowUrl(), im_picture);
        TextView tv_price = helper.getView(R.id.tv_price);
        // ORing the strike-through flag into the current paint flags keeps the other flags set.
        // Repeating this on a recycled row changes nothing.
        tv_price.getPaint().setFlags(tv_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        helper.setText(R.id.tv_name, TextUtils.isEmpty(item.getName()) ? "" : "" + item.getName());
        helper.setText(R.id.tv_price, TextUtils.isEmpty(item.getPrice() + "") ? "" : "" + item.getPrice());
        helper.setText(R.id.tv_ActivityPrice, TextUtils.isEmpty(item.getActivityPrice() + "") ? "" : "" + item.getActivityPrice());
        helper.setText(R.id.tv_Specification, TextUtils.isEmpty(item.getSpecification()) ? "" : "" + item.getSpecification());
        // The quantity is appended after x, so 2 shows as x2. The concatenation also keeps setText
        // on its text overload rather than the resource-id one.
        helper.setText(R.id.tv_number, "x" + item.getQuantity());

    }


}
