/*
 * Shows a doctor's picture for each OrgDisplayDoctorsBean in the doctor_img_item layout.
 */
package com.valvotro.newdoctor.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.utils.GlideUtils;
import com.valvotro.okhttp.entity.CheckHealEntity;

import java.util.List;

/**
 * Binding reads only getPicturePath; the stored list, Gson instance, TAG and type fields play no
 * part in what each row displays.
 */
public class DoctorImgAdapter extends BaseQuickAdapter<CheckHealEntity.ReturnDataBean.OrgDisplayDoctorsBean, BaseViewHolder> {

    private List<CheckHealEntity.ReturnDataBean.OrgDisplayDoctorsBean> datalist;
    private Gson mGson;
    private String TAG = "MyDiagnoseImageAdapter";
    private int type = 0;

    public DoctorImgAdapter(List<CheckHealEntity.ReturnDataBean.OrgDisplayDoctorsBean> datalist) {
        super(R.layout.doctor_img_item, datalist);
        this.datalist = datalist;
        mGson = new Gson();
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckHealEntity.ReturnDataBean.OrgDisplayDoctorsBean item) {
        ImageView imageView = helper.getView(R.id.im_doctor);
        // GlideUtils.loadDoctorImage loads the item's picture path into the im_doctor view.
        GlideUtils.loadDoctorImage(item.getPicturePath(), imageView);
    }
}
