/*
 * Lists detail entries as name and value pairs, one row per entry in the inttoduce_advice_guide
 * layout. convert copies both strings straight into the two text views for every row the base
 * adapter binds.
 */
package com.valvotro.newdoctor.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.entity.ShowDialogEntity;

import java.util.List;

public class AdviceGuideRecodeAdapter extends BaseQuickAdapter<ShowDialogEntity.DetailsBean, BaseViewHolder> {
    List<ShowDialogEntity.DetailsBean> mPaintList;


    public AdviceGuideRecodeAdapter(@Nullable List<ShowDialogEntity.DetailsBean> data) {
        super(R.layout.inttoduce_advice_guide, data);
        mPaintList = data;

    }

    @Override
    protected void convert(BaseViewHolder holder, ShowDialogEntity.DetailsBean item) {
        holder.setText(R.id.tv_disease_name,item.getName());
        holder.setText(R.id.tv_disease_value,item.getValue());
    }
}
