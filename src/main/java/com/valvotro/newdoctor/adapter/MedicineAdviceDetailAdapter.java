/*
 * Lists medicine search results in list_medicineadvicedetail_item, showing name, brand and
 * specification for each.
 */
package com.valvotro.newdoctor.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.entity.MedicineSearchEntity;

import java.util.List;

public class MedicineAdviceDetailAdapter extends BaseQuickAdapter<MedicineSearchEntity.ReturnDataBean, BaseViewHolder> {

    private String TAG = "MyDiagnoseImageAdapter";
    private List<MedicineSearchEntity.ReturnDataBean> datalist;
    private Gson mGson;
    private int type = 0;

    public MedicineAdviceDetailAdapter(List<MedicineSearchEntity.ReturnDataBean> dataListParam) {
        super(R.layout.list_medicineadvicedetail_item, dataListParam);
        this.datalist = dataListParam;
        this.mGson = new Gson();
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MedicineSearchEntity.ReturnDataBean bean) {
        helper.setText(R.id.tv_medicine_name, bean.getName() + "");
        // Brand and specification fall back to an empty string when they are null or empty. The
        // name only has "" appended, so a null name shows "null".
        helper.setText(R.id.tv_brand, (TextUtils.isEmpty(bean.getBrand()) ? "" : bean.getBrand()) + "");
        helper.setText(R.id.tv_guige, (TextUtils.isEmpty(bean.getSpecification()) ? "" : bean.getSpecification()) + "");

    }



}
