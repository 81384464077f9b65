/*
 * Binds recommended goods into youxuan_good_advice. Each row shows a picture, a name, a price and
 * a service fee. The picture comes from the first entry of a semicolon-separated URL list.
 */
package com.valvotro.newdoctor.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.entity.SpecialDiseaseGoodsEntity;
import com.valvotro.newdoctor.utils.GlideUtils;

import java.util.List;

public class GoodAdviceAdapter extends BaseQuickAdapter<SpecialDiseaseGoodsEntity.DataBean.ReturnDataBean, BaseViewHolder> {

    private List<SpecialDiseaseGoodsEntity.DataBean.ReturnDataBean> datalist;
    private String TAG = "MyDiagnoseImageAdapter";
    private Gson mGson;
    private int type = 0;

    public GoodAdviceAdapter(@Nullable List<SpecialDiseaseGoodsEntity.DataBean.ReturnDataBean> datalist) {
        super(R.layout.youxuan_good_advice, datalist);
        this.datalist = datalist;
        mGson = new Gson();
        this.type = type;
    }

    @Override
    protected void convert(final BaseViewHolder helper, SpecialDiseaseGoodsEntity.DataBean.ReturnDataBean item) {

        ImageView imageView = helper.getView(R.id.im_picture);
        String path = item.getMainUrls();
        // With an empty path no image request is made for this row.
        if (!TextUtils.isEmpty(path)) {
            if (!TextUtils.isEmpty(path)) {
                // Splits the stored URL list and uses only its first entry, so "a.jpg;b.jpg" loads
                // "a.jpg". For a path of just ";" split returns an empty array, which the length
                // check below guards against.
                String[] strarray = path.split(";");

                if (strarray!=null && strarray.length > 0){
                    String picturepath = strarray[0];
                    GlideUtils.loadShopCommonmage(picturepath, imageView);
                }
            }
        }
        String goodsName = item.getGoodsName();
        helper.setText(R.id.tv_med_name, TextUtils.isEmpty(goodsName) ? "" : goodsName);

        String priceStr = item.getGoodsPrice();
        // An empty or null price leaves just the currency sign.
        helper.setText(R.id.tv_price,"￥"+ (TextUtils.isEmpty(priceStr) ? "" : priceStr));
        // The fee is placed between two fixed label parts; a null fee shows as "null".
        helper.setText(R.id.tv_fuwufei,"优选服务费"+ item.getFuwufei() + "元");
    }

}
