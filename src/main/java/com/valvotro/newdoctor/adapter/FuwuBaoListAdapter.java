/*
 * Binds service package entries into more_serpack_item. Each row shows a master picture, a name,
 * an organisation, a price and a recommend amount, and a check icon that mirrors the item's
 * isSelect flag. The datalist, Gson and type fields are set in the constructor but convert does
 * not read them.
 */
package com.valvotro.newdoctor.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.entity.MoreFuwubaoEntity;
import com.valvotro.newdoctor.utils.GlideUtils;

import java.util.List;

public class FuwuBaoListAdapter extends BaseQuickAdapter<MoreFuwubaoEntity.ReturnDataBean, BaseViewHolder> {
    private List<MoreFuwubaoEntity.ReturnDataBean> datalist;
    private String TAG = "MyDiagnoseImageAdapter";
    private Gson mGson;
    private int type = 0;

    public FuwuBaoListAdapter(@Nullable List<MoreFuwubaoEntity.ReturnDataBean> datalist) {
        super(R.layout.more_serpack_item, datalist);
        this.datalist = datalist;
        mGson = new Gson();
        this.type = type;
    }
    @Override
    protected void convert(final BaseViewHolder helper, MoreFuwubaoEntity.ReturnDataBean item) {

        ImageView imageView = helper.getView(R.id.im_picture);
        GlideUtils.loadMedicaineCommonmage(item.getMasterPicture(), imageView);

        // The empty-string prefix makes null fields show as "null" instead of failing setText.
        helper.setText(R.id.tv_pack_name, ""+item.getServicePackName() );
        helper.setText(R.id.tv_serv_address,""+item.getOrgName() );
        // Price and recommend amount are appended after fixed label text with a currency sign. A
        // null value appears as "null".
        helper.setText(R.id.tv_serv_price,"价格：￥"+item.getPrice() );
        helper.setText(R.id.tv_serv_good_price,"优选服务费：￥"+item.getRecommendAmount() );
        // Both icons are set explicitly so a recycled row does not keep the previous row's check
        // state. The flag only drives the icon; selection is changed outside convert.
        if (item.isSelect()) {
            helper.setImageResource(R.id.im_select, R.drawable.registered_check);
        } else {
            helper.setImageResource(R.id.im_select, R.drawable.registered_notcheck);
        }

    }
}
