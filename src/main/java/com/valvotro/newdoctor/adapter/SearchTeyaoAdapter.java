/*
 * Lists medication entries in the same row layout as the medicine search adapter. Here the brand
 * goes on the name line and the specification line holds only the specification.
 */
package com.valvotro.newdoctor.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.entity.MedicineListEntity;

import java.util.List;

public class SearchTeyaoAdapter extends BaseQuickAdapter<MedicineListEntity.ReturnDataBean, BaseViewHolder> {
    private int type = 0;
    private String TAG = "MyDiagnoseImageAdapter";
    private Gson mGson;
    private List<MedicineListEntity.ReturnDataBean> datalist;

    public SearchTeyaoAdapter( List<MedicineListEntity.ReturnDataBean> data) {
        super(R.layout.list_searchmedicine_item, data);
        datalist = data;
        mGson = new Gson();
        this.type = type;

    }



    /**
     * The brand is appended after the name only when non-empty. The specification line is the
     * fixed label, then the specification or nothing, then a single space.
     */
    @Override
    protected void convert(BaseViewHolder helper, MedicineListEntity.ReturnDataBean item) {
        helper.setText(R.id.tv_medicine_name, item.getMedicationName()+" "+(TextUtils.isEmpty(item.getBrand())?"":item.getBrand()));

        helper.setText(R.id.tv_medicine_guige,
                "规格："+(TextUtils.isEmpty(item.getSpecification())?"":item.getSpecification())+" "
                        +"");
    }
}
