/*
 * Renders goods entries in more_shop_item rows with an image, the goods name, the merchant name,
 * two price lines and a check icon. The check icon is read from each bean's select flag on every
 * bind, so it follows whatever that flag holds when the adapter refreshes.
 */
package com.valvotro.newdoctor.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.entity.MoreShangpinEntity;
import com.valvotro.newdoctor.utils.GlideUtils;

import java.util.List;

public class MoreShangPinListAdapter extends BaseQuickAdapter<MoreShangpinEntity.ReturnDataBean, BaseViewHolder> {
    private String TAG = "MyDiagnoseImageAdapter";
    private Gson mGson;
    private List<MoreShangpinEntity.ReturnDataBean> datalist;
    private int type=0;

    public MoreShangPinListAdapter(List<MoreShangpinEntity.ReturnDataBean> data) {
        super(R.layout.more_shop_item, data);
        this.datalist = data;
        mGson = new Gson();
        this.type=type;
    }

    @Override
    protected void convert(final BaseViewHolder helper, MoreShangpinEntity.ReturnDataBean item) {
        ImageView im_icon=helper.getView(R.id.im_picture);
        GlideUtils.loadShopCommonmage(item.getImgPath(),im_icon);
        // The "" prefix makes null names and merchant names render as "null" instead of throwing.
        helper.setText(R.id.tv_shop_name,""+item.getGoodsName());
        helper.setText(R.id.tv_shop_address,""+item.getMerchantName());
        helper.setText(R.id.tv_serv_price,"价格：￥"+item.getPrice());
        helper.setText(R.id.tv_serv_good_price,"优选服务费：￥"+item.getRecommondAmount());
        // Both branches set an image, so a recycled row never keeps the check state of the item it
        // showed before.
        if (item.isSelect()){
            helper.setImageResource(R.id.im_select,R.drawable.registered_check);
        }else {
            helper.setImageResource(R.id.im_select,R.drawable.registered_notcheck);
        }
    }
}
