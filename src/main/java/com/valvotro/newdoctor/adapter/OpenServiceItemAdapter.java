/*
 * Binds each recommended-doctor service item into the service_title_item row layout, showing its
 * name and price. The base quick adapter calls convert once for each row it displays, passing the
 * list element for that position.
 */
package com.valvotro.newdoctor.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.entity.TodayTaskEntity;

import java.util.List;

public class OpenServiceItemAdapter extends BaseQuickAdapter<TodayTaskEntity.ReturnDataBean.ChronicTaskRecommendDoctorBean.DrServiceItemsBean, BaseViewHolder> {
    private List<TodayTaskEntity.ReturnDataBean.ChronicTaskRecommendDoctorBean.DrServiceItemsBean> datalist;
    private Gson mGson;
    private String TAG = "MyDiagnoseImageAdapter";
    private int type = 0;

    public OpenServiceItemAdapter(List<TodayTaskEntity.ReturnDataBean.ChronicTaskRecommendDoctorBean.DrServiceItemsBean> datalist) {
        super(R.layout.service_title_item, datalist);
        this.datalist = datalist;
        mGson = new Gson();
        this.type = type;
    }


    @Override
    protected void convert(BaseViewHolder holder, TodayTaskEntity.ReturnDataBean.ChronicTaskRecommendDoctorBean.DrServiceItemsBean item) {
        // Concatenating an empty string turns a null name into the text "null" instead of handing
        // null to setText.
        holder.setText(R.id.tv_title, item.getSericeItemName()+"");
        // The price is appended after a yuan sign as its plain string form, with no rounding or
        // number formatting.
        holder.setText(R.id.tv_price, "￥"+item.getPrice());
    }
}
