/*
 * Shows a list of strings using the same list_medicinejiansuo_item layout as
 * MedicineJiansuoAdapter, writing each string into tv_medicine_name.
 */
package com.valvotro.newdoctor.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.valvotro.newdoctor.R;

import java.util.List;

public class MedicineTeyaoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private String TAG = "MyDiagnoseImageAdapter";
    private Gson mGson;
    private List<String> datalist;
    private int type=0;

    public MedicineTeyaoAdapter(List<String> data) {
        super(R.layout.list_medicinejiansuo_item, data);
        this.datalist = data;
        mGson = new Gson();
        this.type=type;
    }

    @Override
    protected void convert(final BaseViewHolder helper, String item) {
        // The element is written unchanged, and no other view in the row is touched.
        helper.setText(R.id.tv_medicine_name,item);
    }


}
