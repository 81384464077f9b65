/*
 * Shows goods in a share view. Each row loads the goods image through GlideUtils.loadCommonmage
 * and shows the name, total price and quantity.
 */
package com.valvotro.newdoctor.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.entity.GoodShareEntity;
import com.valvotro.newdoctor.utils.GlideUtils;

import java.util.List;

public class ShareGooddapter extends BaseQuickAdapter<GoodShareEntity.ListDetailsBean, BaseViewHolder> {
    private static final String TAG = "CityAdapter";


    public ShareGooddapter(List<GoodShareEntity.ListDetailsBean> data) {
        super(R.layout.share_good_item, data);

    }

    /**
     * The quantity is prefixed with x, so a goods number of 3 shows as "x3".
     */
    @Override
    protected void convert(BaseViewHolder helper, GoodShareEntity.ListDetailsBean item) {
        ImageView image = helper.getView(R.id.im_good);
        GlideUtils.loadCommonmage(item.getImgPath(),image);
        helper.setText(R.id.tv_desc,item.getGoodsName());
        helper.setText(R.id.tv_price,item.getAllPrice());
        helper.setText(R.id.tv_count,"x"+item.getGoodsNum());

    }
}
