/*
 * Binds each refund record to a card in a list: the refund status code picks both a status label
 * and an action button text, and the card shows apply time, amount, refund order number and total
 * item count. Each card also holds a nested list of the order's line items, built with a new child
 * adapter on every bind. A copy button puts the refund number on the clipboard. Tapping a line
 * item opens the edit screen while status is 1 and the detail screen otherwise, so status decides
 * both the text and where a tap leads.
 */
package com.valvotro.newdoctor.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.entity.TuikuanListEntity;
import com.valvotro.newdoctor.ui.EditTuikuanActivity;
import com.valvotro.newdoctor.ui.TuikuanDeatilActivity;
import com.valvotro.newdoctor.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class TuikuanListAdapter extends BaseQuickAdapter<TuikuanListEntity.DataBean, BaseViewHolder> {
    List<TuikuanListEntity.DataBean> mPaintList;

    /**
     * The list is handed to the base adapter as its data, and the same reference is kept in the
     * field.
     */
    public TuikuanListAdapter(List<TuikuanListEntity.DataBean> mPaintList) {
        super(R.layout.tuikuan_item, mPaintList);
        this.mPaintList = mPaintList;
    }

    @Override
    protected void convert(BaseViewHolder helper, TuikuanListEntity.DataBean returnDataBean) {
        // The status code drives the labels below, the amount shown for closed refunds and the
        // screen opened by a tap.
        int state = returnDataBean.getRefundStatus();
        TextView tvStatus = helper.getView(R.id.tv_status);
        TextView tvTihuo = helper.getView(R.id.tv_tihuo);
        // Codes outside 0 to 5 set neither TextView, so a recycled row keeps the text from its
        // previous bind.
        switch (state) {
            case 0:
                //全部
                tvStatus.setText("全部");
                tvTihuo.setText("退款详情");
                break;
            case 1:
                //退款待审核中
                tvStatus.setText("退款待审核");
                tvTihuo.setText("审核退款");
                break;
            case 2:
                //退款处理中
                tvStatus.setText("退款处理中");
                tvTihuo.setText("退款详情");
                break;
            case 3:
                //退款处理异常
                tvStatus.setText("退款处理异常");
                tvTihuo.setText("退款详情");
                break;
            case 4:
                //退款成功
                tvStatus.setText("退款成功");
                tvTihuo.setText("退款详情");
                break;
            case 5:
                //退款关闭
                tvStatus.setText("退款关闭");
                tvTihuo.setText("退款详情");
                break;
        }
        TextView tv_copy = helper.getView(R.id.tv_copy);
        tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new click listener is set on each bind and captures the current bean, so a
                // recycled row copies its own refund number.
                ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(getContext().CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("Label", returnDataBean.getRefundNo()));
                ToastUtil.setToast("复制成功");
            }
        });
        helper.setText(R.id.tv_time, returnDataBean.getRefundApplyTime());
        // A closed refund (status 5) always shows 0, whatever getRefundAmount returns.
        if (state == 5) {
            helper.setText(R.id.tv_tuikuan_money, 0 + "");

        } else {
            helper.setText(R.id.tv_tuikuan_money, returnDataBean.getRefundAmount() + "");

        }
        // An empty or null refund order number leaves just the leading space.
        helper.setText(R.id.tv_orderno, " " + (TextUtils.isEmpty(returnDataBean.getRefundOrderNo()) ? "" : returnDataBean.getRefundOrderNo()));
        //商品总件数
        List<TuikuanListEntity.DataBean.OrderDetailListBean> mTuikuanList = new ArrayList<>();
        int count = 0;
        // Sums quantities over all line items, e.g. quantities 2 and 3 give "共5件商品"; an empty list
        // gives 0. getOrderDetailList must be non-null here.
        for (int i = 0; i < returnDataBean.getOrderDetailList().size(); i++) {
            count += returnDataBean.getOrderDetailList().get(i).getQuantity();
        }
        helper.setText(R.id.tv_count, "共" + count + "件商品");
        // The items are copied into a fresh list, so the child adapter does not hold the entity's
        // own list.
        mTuikuanList.addAll(returnDataBean.getOrderDetailList());
        RecyclerView recyclerView = helper.getView(R.id.recyleview);
        recyclerView.setVisibility(View.VISIBLE);
        AppletChildAdapter microAppletChildAdapter = new AppletChildAdapter(mTuikuanList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // With nested scrolling off, the inner list lets the outer list handle scrolling.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(microAppletChildAdapter);
        microAppletChildAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Status is read again when tapped, from the bean captured at bind time.
                if (returnDataBean.getRefundStatus() == 1) {
                    Intent intent = new Intent(getContext(), EditTuikuanActivity.class);
                    // Both branches use the key "ActivityOrderId", but status 1 sends
                    // getActivityOrderId while the other branch sends getActivityRefundOrderId;
                    // appending "" turns either into a String.
                    intent.putExtra("ActivityOrderId", returnDataBean.getActivityOrderId() + "");
                    getContext().startActivity(intent);
                } else {
                    Intent intent = new Intent(getContext(), TuikuanDeatilActivity.class);
                    intent.putExtra("ActivityOrderId", returnDataBean.getActivityRefundOrderId() + "");
                    getContext().startActivity(intent);
                }
            }
        });
        TextView tvConnect = helper.getView(R.id.tv_connect);
        TextView tvAgain = helper.getView(R.id.tv_tihuo);
    }
}
