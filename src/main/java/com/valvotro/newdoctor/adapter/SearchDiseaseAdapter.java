/*
 * Lists disease search results. Each row's single text line joins the disease name with its
 * department.
 */
package com.valvotro.newdoctor.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.entity.SearchDiseaseEntity;

import java.util.List;

public class SearchDiseaseAdapter extends BaseQuickAdapter<SearchDiseaseEntity.ReturnDataBean, BaseViewHolder> {
    private int type = 0;
    private String TAG = "MyDiagnoseImageAdapter";
    private Gson mGson;
    private List<SearchDiseaseEntity.ReturnDataBean> datalist;

    public SearchDiseaseAdapter(List<SearchDiseaseEntity.ReturnDataBean> data ) {
        super(R.layout.list_searchdisease_item, data);
        datalist = data;
        mGson = new Gson();
        this.type = type;
    }



    /**
     * The department is appended after a space only when it is non-empty. "Flu" with department
     * "Internal" shows "Flu Internal", and with no department shows "Flu " with a trailing space.
     */
    @Override
    protected void convert(BaseViewHolder helper, SearchDiseaseEntity.ReturnDataBean item) {
        helper.setText(R.id.tv_medicine_name,
                item.getDiseaseName()+" "+( TextUtils.isEmpty(item.getDepartmentName())?"":item.getDepartmentName()));

    }




}
