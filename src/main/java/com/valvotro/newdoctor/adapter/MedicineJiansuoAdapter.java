/*
 * Lists MedicineJiansuoEntity items in list_medicinejiansuo_item rows and shows each item's
 * medication class name in tv_medicine_name. The constructor hands the data list to the base
 * adapter and keeps the same reference in datalist.
 */
package com.valvotro.newdoctor.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.entity.MedicineJiansuoEntity;

import java.util.List;

public class MedicineJiansuoAdapter extends BaseQuickAdapter<MedicineJiansuoEntity, BaseViewHolder> {
    private String TAG = "MyDiagnoseImageAdapter";
    private Gson mGson;
    private List<MedicineJiansuoEntity> datalist;
    private int type=0;

    public MedicineJiansuoAdapter(List<MedicineJiansuoEntity> data) {
        super(R.layout.list_medicinejiansuo_item, data);
        this.datalist = data;
        mGson = new Gson();
        this.type=type;
    }

    @Override
    protected void convert(final BaseViewHolder helper, MedicineJiansuoEntity item) {
        // Only the class name is bound, so no other field of the entity reaches this row.
        helper.setText(R.id.tv_medicine_name,item.getMedicationClassName());
    }


}
