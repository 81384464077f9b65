/*
 * Binds each recommended product to a card with its image, name and member price. A service fee
 * line is shown only while MyApplication.isLogin is true. That flag is read on each bind, so a
 * change in login state appears only on rows that are bound again after it.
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
import com.valvotro.okhttp.entity.YouxuanAdviceEntity;

import java.util.List;

public class YouxuanAdapter extends BaseQuickAdapter<YouxuanAdviceEntity.ReturnDataBean, BaseViewHolder> {
    private String TAG = "MyDiagnoseImageAdapter";
    private Gson mGson;
    private List<YouxuanAdviceEntity.ReturnDataBean> datalist;
    private int type = 0;

    public YouxuanAdapter(List<YouxuanAdviceEntity.ReturnDataBean> datalist) {
        super(R.layout.youxuan_function_item, datalist);
        this.datalist = datalist;
        mGson = new Gson();
        this.type = type;

    }

    @Override
    protected void convert(BaseViewHolder helper, YouxuanAdviceEntity.ReturnDataBean item) {
        ImageView ivImg = helper.getView(R.id.im_picture);//商品图片
        GlideUtils.loadMedicaineCommonmage(item.getImgPath(), ivImg);
        String brand = item.getGoodsName();//商品名称
        String goodPrice = item.getVipPrice();//商品价格
        String serviceAmount = item.getRecommondAmount();//服务费
        // A null or empty goods name shows as a blank line.
        helper.setText(R.id.tv_med_name, (TextUtils.isEmpty(brand) ? "" : brand));
        helper.setText(R.id.tv_price, "￥" + goodPrice);
        // Both branches set the fee line's visibility, so a recycled row never keeps the
        // visibility from its previous bind.
        if (MyApplication.isLogin) {
            helper.setVisible(R.id.tv_service_price, true);
            // An empty service amount leaves just "服务费：￥".
            helper.setText(R.id.tv_service_price, "服务费：￥" + (TextUtils.isEmpty(serviceAmount) ? "" : serviceAmount) + "");
        } else {
            helper.setVisible(R.id.tv_service_price, false);

        }

    }
}
