/*
 * Shows medicines for a disease with picture, name, specification, price and supplier. Each text
 * field falls back to an empty string when its value is null or empty, so a recycled row is
 * overwritten instead of keeping an earlier medicine's text. The specification and price keep
 * their fixed prefixes even when the value is empty.
 */
package com.valvotro.newdoctor.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.entity.DiseaseMedicationEntity;
import com.valvotro.newdoctor.utils.GlideUtils;

import java.util.List;

public class AdviceMedicineAdapter extends BaseQuickAdapter<DiseaseMedicationEntity.DataBean.ReturnDataBean, BaseViewHolder> {

    private List<DiseaseMedicationEntity.DataBean.ReturnDataBean> datalist;
    private String TAG = "MyDiagnoseImageAdapter";
    private int type = 0;

    private Gson mGson;

    public AdviceMedicineAdapter(@Nullable List<DiseaseMedicationEntity.DataBean.ReturnDataBean> data) {
        super(R.layout.youxuan_disease_item, data);
        this.datalist = data;
        mGson = new Gson();

        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, DiseaseMedicationEntity.DataBean.ReturnDataBean item) {

        ImageView im_picture = holder.getView(R.id.im_picture);

        String medname = item.getName();
        // The picture path goes to GlideUtils as it is, so how an empty path is shown depends on
        // that helper.
        GlideUtils.loadMedicaineCommonmage(item.getPicturePath(), im_picture);
        holder.setText(R.id.tv_med_name, TextUtils.isEmpty(medname) ? "" : medname);

        String guige = item.getSpecification();

        // A specification of "10mg*30" shows as 规格：10mg*30, and an empty one shows 规格： alone.
        holder.setText(R.id.tv_guige, "规格：" + (TextUtils.isEmpty(guige) ? "" : guige));


        String superattr = item.getPrice();
        String company = item.getSupplierName();

        // The price is already a string and is not formatted here, so "12.50" shows as ￥12.50.
        holder.setText(R.id.tv_price, "￥" + (TextUtils.isEmpty(superattr) ? "" : superattr));
        holder.setText(R.id.tv_company, (TextUtils.isEmpty(company) ? "" : company));


    }

}
