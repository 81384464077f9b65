/*
 * Binds medicine entries to rows of the item_activity_dialog layout, filling a name, a
 * specification and a picture for each one. The base adapter holds the list and calls convert once
 * for every row it binds.
 */
package com.valvotro.newdoctor.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.entity.MedicineListEntity;
import com.valvotro.newdoctor.utils.GlideUtils;

import java.util.List;

public class ActivityDialogAdapter extends BaseQuickAdapter<MedicineListEntity.ReturnDataBean, BaseViewHolder> {
    /**
     * Holds the list reference given to the constructor; convert gets its item from the base
     * adapter instead.
     */
    List<MedicineListEntity.ReturnDataBean> mPaintList;


    public ActivityDialogAdapter(@Nullable List<MedicineListEntity.ReturnDataBean> data) {
        super(R.layout.item_activity_dialog, data);
        mPaintList = data;

    }

    @Override
    protected void convert(BaseViewHolder holder, MedicineListEntity.ReturnDataBean item) {
        holder.setText(R.id.tv_good_name, item.getMedicationName());
        holder.setText(R.id.tv_sepction, item.getSpecification());
        ImageView im_icon = holder.getView(R.id.im_icon);
        // Placeholder and error pictures come from GlideUtils, not from this adapter.
        GlideUtils.loadMedicaineCommonmage(item.getMainPic(), im_icon);
    }
}
