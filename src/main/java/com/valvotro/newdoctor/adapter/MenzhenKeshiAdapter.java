/*
 * Lists OrgOutpatientDepartsBean entries from a FamousHospitalPageEntity response in keshi_item2
 * rows, putting each bean's getOrgOutpatientDepartName() value into tv_title. The constructor
 * passes the list to the base adapter and also stores the reference in datalist.
 */
package com.valvotro.newdoctor.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.entity.FamousHospitalPageEntity;

import java.util.List;

public class MenzhenKeshiAdapter extends BaseQuickAdapter<FamousHospitalPageEntity.ReturnDataBean.OrgOutpatientDepartsBean, BaseViewHolder> {
    private String TAG = "MyDiagnoseImageAdapter";
    private Gson mGson;
    private List<FamousHospitalPageEntity.ReturnDataBean.OrgOutpatientDepartsBean> datalist;
    private int type=0;

    public MenzhenKeshiAdapter(List<FamousHospitalPageEntity.ReturnDataBean.OrgOutpatientDepartsBean> data) {
        super(R.layout.keshi_item2, data);
        this.datalist = data;
        mGson = new Gson();
        this.type=type;
    }

    @Override
    protected void convert(final BaseViewHolder helper, FamousHospitalPageEntity.ReturnDataBean.OrgOutpatientDepartsBean item) {
        // The name goes straight to setText, with no fallback text when it is empty.
        helper.setText(R.id.tv_title,item.getOrgOutpatientDepartName());
    }
}
