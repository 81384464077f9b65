/*
 * Binds each ICD entry of a medicine's details into a tag row, showing the disease name in the
 * layout's mCityName text view.
 */
package com.valvotro.newdoctor.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.entity.MedicineDetailEntity;

import java.util.List;

public class DiseaseMarkAdapter extends BaseQuickAdapter<MedicineDetailEntity.BaseInfosBean.ICDsBean,BaseViewHolder>{
    public DiseaseMarkAdapter(List<MedicineDetailEntity.BaseInfosBean.ICDsBean> data) {
        super(R.layout.mark_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MedicineDetailEntity.BaseInfosBean.ICDsBean item) {
        TextView mCityName=(TextView)holder.getView(R.id.mCityName);
        // The "" prefix shows a null disease name as the text "null" instead of passing null to
        // setText.
        mCityName.setText(""+item.getDiseaseName());
    }
}
