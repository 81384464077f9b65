/*
 * Binds each order record into an order-list row: a nested vertical list of the order's line
 * items, the pay order number, the summed item quantity, the amount, the creation time and a
 * status label. Two action views are shown only for certain statuses. Tapping any nested line item
 * opens the detail screen with the order's ActivityOrderId as a string extra. Binding runs inside
 * one try block, so a failure leaves the row with cleared fields instead of stopping the list.
 */
package com.valvotro.newdoctor.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.entity.AppletListEntity;
import com.valvotro.newdoctor.ui.HexiaoDeatilActivity;

import java.util.List;

public class AppletListAdapter extends BaseQuickAdapter<AppletListEntity.DataBean, BaseViewHolder> {
    //数据集合
    List<AppletListEntity.DataBean> mPaintList;

    public AppletListAdapter(List<AppletListEntity.DataBean> paints) {
        super(R.layout.applet_item, paints);
        this.mPaintList = paints;
    }

    @Override
    protected void convert(BaseViewHolder holder, final AppletListEntity.DataBean item) {
        // Any exception thrown while binding is caught and logged, and the fields after the
        // order number are cleared so the recycled row shows no earlier values.
        try {
            RecyclerView mRecyclerView = holder.getView(R.id.recyleview);
            // A new child adapter is built on each bind, so a recycled row's nested list shows the
            // current order's details and not a previous order's.
            TuikuanChildAdapter mSectionAdapter = new TuikuanChildAdapter(item.getOrderDetailList());
            mSectionAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    Intent intent = new Intent(getContext(), HexiaoDeatilActivity.class);
                    // The id is joined to "" so the extra is stored as a String, whatever type the
                    // getter returns.
                    intent.putExtra("ActivityOrderId", "" + item.getActivityOrderId());
                    getContext().startActivity(intent);
                }
            });
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            // Nested scrolling is off so the inner list does not scroll on its own and scroll
            // gestures go to the outer list.
            mRecyclerView.setNestedScrollingEnabled(false);
            mRecyclerView.setAdapter(mSectionAdapter);
            // The empty check runs on the +"" string form of the pay order number, so it is true
            // only when that string is empty.
            holder.setText(R.id.tv_OrderId, (TextUtils.isEmpty(item.getPayOrderNo() + "") ? "" : item.getPayOrderNo()) + "");
            //商品数量的总和
            int total = 0;
            // The null check in the loop condition lets a missing detail list sum to 0, giving
            // "共0件商品"; quantities 2 and 3 give "共5件商品".
            for (int i = 0; item.getOrderDetailList() != null && i < item.getOrderDetailList().size(); i++) {
                total += item.getOrderDetailList().get(i).getQuantity();
            }
            holder.setText(R.id.tv_total, "共" + total + "件商品");
            holder.setText(R.id.tv_account, "￥" + item.getPayAmount());
            holder.setText(R.id.tv_time, "" + item.getCreateTime());
            // A status outside 1 to 6 matches no case, so this bind sets no text on tv_status.
            switch (item.getStatus()) {
                case 1:
                    holder.setText(R.id.tv_status, "待支付");
                    break;
                case 2:
                    holder.setText(R.id.tv_status, "待自提");
                    break;
                case 3:
                    holder.setText(R.id.tv_status, "已完成");
                    break;
                case 4:
                    holder.setText(R.id.tv_status, "退款中");
                    break;
                case 5:
                    holder.setText(R.id.tv_status, "已退款");
                    break;
                case 6:
                    holder.setText(R.id.tv_status, "已关闭");
                    break;
            }
            // The pickup view tv_tihuo is visible only for status 2.
            if (item.getStatus() == 2) {
                holder.setGone(R.id.tv_tihuo, false);
            } else {
                holder.setGone(R.id.tv_tihuo, true);
            }
            // tv_connect is visible for statuses 2, 4 and 5 and gone for every other status.
            if (item.getStatus() == 2 || item.getStatus() == 4 || item.getStatus() == 5) {
                holder.setGone(R.id.tv_connect, false);
            } else {
                holder.setGone(R.id.tv_connect, true);
            }
        } catch (Exception e) {
            Log.e("AppletListAdapter", "bind failed", e);
            holder.setText(R.id.tv_total, "");
            holder.setText(R.id.tv_account, "");
            holder.setText(R.id.tv_time, "");
            holder.setText(R.id.tv_status, "");
            holder.setGone(R.id.tv_tihuo, true);
            holder.setGone(R.id.tv_connect, true);
        }

    }
}
