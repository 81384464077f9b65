/*
 * Shows daily task types as titles with their counts and marks the selected one. Each row reads
 * its own isselect flag, so the caller updates the flags and refreshes the adapter to move the
 * marker.
 */
package com.valvotro.newdoctor.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.valvotro.newdoctor.R;
import com.valvotro.okhttp.entity.DailyTaskEntity;

import java.util.List;

public class AllTaskTitleAdapter extends BaseQuickAdapter<DailyTaskEntity.ChronicTaskTypeSumBean, BaseViewHolder> {

    private List<DailyTaskEntity.ChronicTaskTypeSumBean> datalist;
    private String TAG = "MyDiagnoseImageAdapter";
    private int type = 0;

    private Gson mGson;

    public AllTaskTitleAdapter(@Nullable List<DailyTaskEntity.ChronicTaskTypeSumBean> data) {
        super(R.layout.all_task_title_item, data);
        this.datalist = data;
        mGson = new Gson();

        this.type = type;
    }


    @Override
    protected void convert(BaseViewHolder holder, DailyTaskEntity.ChronicTaskTypeSumBean item) {

        // A type named Review with a total count of 3 shows as Review(3).
        holder.setText(R.id.tv_task_title, item.getTaskTypeName() + "(" + item.getTotalCount() + ")" + "");

        // Both branches set color and marker visibility, so a recycled row drops the selection of
        // an earlier item.
        if (item.isIsselect()) {
            holder.setTextColorRes(R.id.tv_task_title, R.color.colorPrimary);
            holder.setVisible(R.id.im_select, true);
        } else {
            holder.setTextColorRes(R.id.tv_task_title, R.color.font_gray_4);
            holder.setVisible(R.id.im_select, false);

        }

    }

}
