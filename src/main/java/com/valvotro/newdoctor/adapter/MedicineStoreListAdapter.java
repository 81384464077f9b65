/*
 * Fills each medicine_item row from a MedicineStoreeListEntity. The icon path is loaded into
 * im_icon through GlideUtils, the class name goes into tv_medicine_name and the description into
 * tv_desc. The list given to the constructor is the one the base adapter displays, and it is also
 * held in mPaintList.
 */
package com.valvotro.newdoctor.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.entity.MedicineStoreeListEntity;
import com.valvotro.newdoctor.utils.GlideUtils;

import java.util.List;

public class MedicineStoreListAdapter extends BaseQuickAdapter<MedicineStoreeListEntity, BaseViewHolder> {

    List<MedicineStoreeListEntity> mPaintList;
    public MedicineStoreListAdapter(List<MedicineStoreeListEntity> paintList) {
        super(R.layout.medicine_item, paintList);
        mPaintList = paintList;
    }

    @Override
    protected void convert(BaseViewHolder helper, MedicineStoreeListEntity bean) {
        ImageView im_icon=helper.getView(R.id.im_icon);
        GlideUtils.loadMedicaineCommonmage(bean.getIconPath(),im_icon);
        helper.setText(R.id.tv_medicine_name,bean.getMedicationClassName());
        helper.setText(R.id.tv_desc,bean.getDescription());
    }
}
