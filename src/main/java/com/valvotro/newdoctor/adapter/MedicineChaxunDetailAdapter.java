/*
 * Lists disease names from GetClerkDiseaseDetailEntity items, one per list_diseasejiansuo_item
 * row.
 */
package com.valvotro.newdoctor.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.entity.GetClerkDiseaseDetailEntity;

import java.util.List;

public class MedicineChaxunDetailAdapter extends BaseQuickAdapter<GetClerkDiseaseDetailEntity, BaseViewHolder> {

    private String TAG = "MyDiagnoseImageAdapter";
    private List<GetClerkDiseaseDetailEntity> datalist;
    private Gson mGson;
    private int type = 0;

    public MedicineChaxunDetailAdapter(List<GetClerkDiseaseDetailEntity> dataListParam) {
        super(R.layout.list_diseasejiansuo_item, dataListParam);
        this.datalist = dataListParam;
        this.mGson = new Gson();
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetClerkDiseaseDetailEntity bean) {
        // The name is set as is, without the "" appended in the other adapters, so null is handed
        // straight to setText.
        helper.setText(R.id.tv_medicine_name, bean.getDiseaseName());
    }

}
