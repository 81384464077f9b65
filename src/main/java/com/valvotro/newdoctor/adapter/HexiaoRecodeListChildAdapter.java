/*
 * Binds single write-off records into hexiaolist_item_child, the nested rows of
 * HexiaoRecodeListAdapter. Each row shows time, coupon name, amount and operator name. A click
 * opens YouhuiquanHexiaoDetailActivity with the record id as a string extra.
 */
package com.valvotro.newdoctor.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.entity.HexiaoYouhuiquanEntity;
import com.valvotro.newdoctor.ui.YouhuiquanHexiaoDetailActivity;

import java.util.List;

public class HexiaoRecodeListChildAdapter extends BaseQuickAdapter<HexiaoYouhuiquanEntity.DataBean.OrgCouponUsedRecordsBean, BaseViewHolder> {


    List<HexiaoYouhuiquanEntity.DataBean.OrgCouponUsedRecordsBean> mPaintList;

    public HexiaoRecodeListChildAdapter(@Nullable List<HexiaoYouhuiquanEntity.DataBean.OrgCouponUsedRecordsBean> data) {
        super(R.layout.hexiaolist_item_child, data);
        this.mPaintList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, HexiaoYouhuiquanEntity.DataBean.OrgCouponUsedRecordsBean returnDataBean) {

        // Logs every bound record under the "HexiaoRecode" tag.
        Log.d("HexiaoRecode", returnDataBean.toString());
        helper.setText(R.id.tv_time, returnDataBean.getUsedTime() + "");
        helper.setText(R.id.tv_type_name, returnDataBean.getOrgCouponName() + "");
        helper.setText(R.id.tv_price_count, "￥" + returnDataBean.getUsedAmount());

        // An empty or null operator name leaves only the label prefix.
        helper.setText(R.id.tv_hexiaoren, "核销员：" + (TextUtils.isEmpty(returnDataBean.getDrName()) ? "" : returnDataBean.getDrName() + ""));

        LinearLayout patient_item = helper.getView(R.id.patient_item);


        // A fresh listener is set on each bind and replaces the earlier one. A recycled row
        // therefore opens the record it currently shows.
        patient_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), YouhuiquanHexiaoDetailActivity.class);
                // The id is sent as a string under the "OrgCouponUsedRecordId" key, which the
                // detail screen must read with the same key and type.
                intent.putExtra("OrgCouponUsedRecordId", returnDataBean.getOrgCouponUsedRecordId() + "");
                // Starts the activity from the adapter's context, the one the row views were
                // inflated with.
                getContext().startActivity(intent);

            }
        });
    }
}
