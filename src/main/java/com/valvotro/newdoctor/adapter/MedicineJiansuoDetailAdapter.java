/*
 * Renders each ReturnDataBean as a list_medicinejiansuodetail_item row with its name and a second
 * line built from its function text. The base adapter holds the data list and calls convert once
 * for each row it binds.
 */
package com.valvotro.newdoctor.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.entity.MedicineJiansuoDetailEntity;

import java.util.List;

public class MedicineJiansuoDetailAdapter extends BaseQuickAdapter<MedicineJiansuoDetailEntity.ReturnDataBean, BaseViewHolder> {
    private String TAG = "MyDiagnoseImageAdapter";
    private Gson mGson;
    private List<MedicineJiansuoDetailEntity.ReturnDataBean> datalist;
    private int type=0;

    public MedicineJiansuoDetailAdapter(List<MedicineJiansuoDetailEntity.ReturnDataBean> data) {
        super(R.layout.list_medicinejiansuodetail_item, data);
        this.datalist = data;
        mGson = new Gson();
        this.type=type;
    }

    @Override
    protected void convert(final BaseViewHolder helper, MedicineJiansuoDetailEntity.ReturnDataBean item) {
        // Concatenating with "" turns a null name into the text "null" instead of throwing.
        helper.setText(R.id.tv_medicine_name,""+item.getName());
        // An empty or null function string is replaced by "无", so the prefix is always followed by
        // text: an empty function gives "主治：无".
        helper.setText(R.id.tv_desc,"主治："+( TextUtils.isEmpty(item.getFunction())?"无":item.getFunction())+"");
    }
}
