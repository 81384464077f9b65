/*
 * Lists medication records one per row in the inttoduce_advice layout. convert writes each
 * record's medication name into the tv_disease_name view, the only view it touches.
 */
package com.valvotro.newdoctor.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.entity.AdviceMedicineRecodeEntity;

import java.util.List;

public class AdviceMedicineRecodeAdapter extends BaseQuickAdapter<AdviceMedicineRecodeEntity, BaseViewHolder> {
    List<AdviceMedicineRecodeEntity> mPaintList;


    public AdviceMedicineRecodeAdapter(@Nullable List<AdviceMedicineRecodeEntity> data) {
        super(R.layout.inttoduce_advice, data);
        mPaintList = data;

    }

    @Override
    protected void convert(BaseViewHolder holder, AdviceMedicineRecodeEntity item) {

        TextView tv_disease_name = holder.getView(R.id.tv_disease_name);
        // Sets the text on the TextView directly instead of through holder.setText; the row ends
        // up the same either way.
        tv_disease_name.setText(item.getMedicationName());
    }
}
