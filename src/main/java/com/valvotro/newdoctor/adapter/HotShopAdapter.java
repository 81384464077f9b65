/*
 * Binds one medication per hot_function_item cell. Each cell loads the medication's picture and
 * shows its title, supplier name and a price line. Items under sales control show a fixed label in
 * place of the price.
 */
package com.valvotro.newdoctor.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.utils.GlideUtils;
import com.valvotro.okhttp.entity.HotShopEntity;

import java.util.List;

public class HotShopAdapter extends BaseQuickAdapter<HotShopEntity.ReturnDataBean.MedicationListBean, BaseViewHolder> {

    private String TAG = "MyDiagnoseImageAdapter";
    private List<HotShopEntity.ReturnDataBean.MedicationListBean> datalist;
    private Gson mGson;
    private int type = 0;

    public HotShopAdapter(List<HotShopEntity.ReturnDataBean.MedicationListBean> dataListParam) {
        super(R.layout.hot_function_item, dataListParam);
        this.datalist = dataListParam;
        this.mGson = new Gson();
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, HotShopEntity.ReturnDataBean.MedicationListBean bean) {
        ImageView mImageView = (ImageView) helper.getView(R.id.im_picture);
        GlideUtils.loadMedicaineCommonmage(bean.getPicturePath(), mImageView);
        // Title and supplier are concatenated with "", so null values display as "null".
        helper.setText(R.id.tv_med_name, bean.getTitle() + "");
        helper.setText(R.id.tv_guige, bean.getSupplierName() + "");
        String previousPrice = bean.getPrice();
        // Only the value 1 hides the price. Any other value prints "￥" followed by the price, so a
        // null price reads "￥null".
        if(bean.getIsSalesControl()==1){
            helper.setText(R.id.tv_price,  "￥控销商品");
        }else {
            helper.setText(R.id.tv_price,  "￥"+previousPrice + "");
        }

    }
}
