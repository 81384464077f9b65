/*
 * Lists shops with name and address. The row whose company name equals the name in the
 * application-wide MyApplication.medicationCompanyEntity gets a selection mark.
 */
package com.valvotro.newdoctor.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvotro.newdoctor.MyApplication;
import com.valvotro.newdoctor.R;
import com.valvotro.okhttp.entity.ShopListEntity;

import java.util.List;

public class ShopListAdapter extends BaseQuickAdapter<ShopListEntity.ReturnDataBean, BaseViewHolder> {
    List<ShopListEntity.ReturnDataBean> mPaintList;
    public ShopListAdapter(List<ShopListEntity.ReturnDataBean> data ) {
        super(R.layout.shop_item_list, data);
        this.mPaintList = data;

    }

    /**
     * The mark is shown only on an exact name match. When no company entity is set, the iv_select
     * visibility is not touched during binding at all.
     */
    @Override
    protected void convert(BaseViewHolder helper, ShopListEntity.ReturnDataBean item) {
        if (MyApplication.medicationCompanyEntity!=null){
            if (MyApplication.medicationCompanyEntity.getName().equals(item.getMedicationCompanyName())){
                helper.setVisible(R.id.iv_select,true);
            }else {
                helper.setVisible(R.id.iv_select,false);
            }
        }

        helper.setText(R.id.shop_name,""+item.getMedicationCompanyName());
        // An empty address is replaced by a fixed placeholder text.
        helper.setText(R.id.shop_address, TextUtils.isEmpty(item.getAddress())?"暂无地址信息":item.getAddress());

    }
}
