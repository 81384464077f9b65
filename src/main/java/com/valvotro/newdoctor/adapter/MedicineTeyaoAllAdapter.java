/*
 * Binds MedicineListEntity.ReturnDataBean items to list_medicineall_item rows. Each row gets the
 * medication name, one line that joins brand and specification, and the main picture loaded into
 * im_icon through GlideUtils. The base adapter keeps the data list and calls convert for every row
 * it shows.
 */
package com.valvotro.newdoctor.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.entity.MedicineListEntity;
import com.valvotro.newdoctor.utils.GlideUtils;

import java.util.List;

public class MedicineTeyaoAllAdapter extends BaseQuickAdapter<MedicineListEntity.ReturnDataBean, BaseViewHolder> {
    private String TAG = "MyDiagnoseImageAdapter";
    private Gson mGson;
    private List<MedicineListEntity.ReturnDataBean> datalist;
    private int type=0;

    public MedicineTeyaoAllAdapter(List<MedicineListEntity.ReturnDataBean> data) {
        super(R.layout.list_medicineall_item, data);
        this.datalist = data;
        mGson = new Gson();
        this.type=type;
    }

    @Override
    protected void convert(final BaseViewHolder helper, MedicineListEntity.ReturnDataBean item) {
        helper.setText(R.id.tv_medicine_name,item.getMedicationName());
        // A missing part becomes an empty string, but the space between the two parts is always
        // kept. Brand "A" with no specification gives "A ", and a bean with neither shows a single
        // space.
        helper.setText(R.id.tv_guige,(TextUtils.isEmpty(item.getBrand())?"":item.getBrand())+" "+(TextUtils.isEmpty(item.getSpecification())?"":item.getSpecification()));
        ImageView im_icon=helper.getView(R.id.im_icon);
        GlideUtils.loadMedicaineCommonmage(item.getMainPic(),im_icon);

    }


}
