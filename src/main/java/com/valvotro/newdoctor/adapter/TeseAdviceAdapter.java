/*
 * Binds each recommended service package to one item layout. The fields shown are the thumbnail,
 * organization name, package name and how many have recommended it, plus the price. The service
 * fee line is shown only while MyApplication.isLogin is true, and that flag is read on every bind.
 */
package com.valvotro.newdoctor.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.valvotro.newdoctor.MyApplication;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.utils.GlideUtils;
import com.valvotro.okhttp.entity.SpecialAdviceEntity;

import java.util.List;

public class TeseAdviceAdapter extends BaseQuickAdapter<SpecialAdviceEntity.ReturnDataBean, BaseViewHolder> {
    private String TAG = "MyDiagnoseImageAdapter";
    private Gson mGson;
    private List<SpecialAdviceEntity.ReturnDataBean> datalist;
    private int type = 0;

    public TeseAdviceAdapter(List<SpecialAdviceEntity.ReturnDataBean> data) {
        super(R.layout.spc_advice_item, data);
        datalist = data;
        this.mGson = new Gson();
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SpecialAdviceEntity.ReturnDataBean data) {
        ImageView imageView = baseViewHolder.getView(R.id.im_picture);
        // The thumbnail path goes straight to GlideUtils, with no empty check here.
        GlideUtils.loadMedicaineCommonmage(data.getMasterPictureThumb(), imageView);
        String hospitalName = data.getOrgName();
        String packageName = data.getServicePackName();
        int package_advice_count = data.getRecommendNum();
        String jiage = data.getPrice();
        String fuwufei = data.getRecommendAmount();
        // A null or empty organization name or package name is written as "", so the text views
        // never show "null".
        baseViewHolder.setText(R.id.tv_hospitical_name, TextUtils.isEmpty(hospitalName) ? "" : hospitalName);
        baseViewHolder.setText(R.id.tv_package_name, TextUtils.isEmpty(packageName) ? "" : packageName);
        // The recommend count is followed by fixed text, so 5 shows as "5人已推荐".
        baseViewHolder.setText(R.id.tv_advice_count, package_advice_count + "人已推荐");
        // The price is appended as it is, with no empty check, unlike the service fee below.
        baseViewHolder.setText(R.id.tv_price, "价格：￥" + jiage);
        // The login flag is checked on every bind. When it is false, the service fee view is
        // hidden and its text is left unchanged.
        if (MyApplication.isLogin) {
            baseViewHolder.setVisible(R.id.tv_service_price, true);
            baseViewHolder.setText(R.id.tv_service_price, "服务费：￥" + (TextUtils.isEmpty(fuwufei) ? "" : fuwufei) + "");
        } else
            baseViewHolder.setVisible(R.id.tv_service_price, false);

    }
}
