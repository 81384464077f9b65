package com.valvotro.newdoctor.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.utils.GlideUtils;
import com.valvotro.okhttp.entity.OrderListEntity;

import java.util.List;

/**
 * Renders order notification messages; the text depends on messageType.
 */
public class OrderListAdapter extends BaseQuickAdapter<OrderListEntity.ReturnDataBean, BaseViewHolder> {
    List<OrderListEntity.ReturnDataBean> mPaintList;

    public OrderListAdapter(List<OrderListEntity.ReturnDataBean> datas) {
        super(R.layout.order_item_list, datas);
        mPaintList = datas;
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderListEntity.ReturnDataBean item) {
        holder.setText(R.id.shop_name, TextUtils.isEmpty(item.getSupplierName()) ? "" : item.getSupplierName());
        int messageType = item.getMessageType();
        TextView orderTypeDesc = holder.findView(R.id.order_type_desc);
        String medicationName = item.getMedicationName();
        int medicationNum = item.getMedicationNum();
        if (!TextUtils.isEmpty(medicationName)) {
            // Names longer than 10 characters are cut to their first 10 plus "...", so a
            // 13-character name shows as 10 characters and an ellipsis.
            if (medicationName.length() > 10) {
                medicationName = medicationName.substring(0, 10) + "...";
            }
        }
        // Types 3 and 4 show the same refund text; 3 to 5 add the amount in yuan.
        switch (messageType) {
            case 1:
                orderTypeDesc.setText("您的订单已下单");
                holder.setText(R.id.medicine_name, "您的药品订单[" + medicationName + "]已下单，等待商家发货");
                break;
            case 2:
                orderTypeDesc.setText("您的订单已发货");
                holder.setText(R.id.medicine_name, "您的药品订单[" + medicationName + "]已经发出了，请及时关注订单状态");
                break;
            case 3:
                orderTypeDesc.setText("您的订单已退款");
                holder.setText(R.id.medicine_name, "您的药品订单[" + medicationName + "]已退款，退款金额[" + item.getAmount() + "元]");
                break;
            case 4:
                orderTypeDesc.setText("您的订单已退款");
                holder.setText(R.id.medicine_name, "您的药品订单[" + medicationName + "]已退款，退款金额[" + item.getAmount() + "元]");
                break;
            case 5:
                orderTypeDesc.setText("您的订单退款失败");
                holder.setText(R.id.medicine_name, "您的药品订单[" + medicationName + "]退款失败，退款金额[" + item.getAmount() + "元]");
                break;
            case 6:
                orderTypeDesc.setText("您的订单已完成");
                holder.setText(R.id.medicine_name, "您的药品订单[" + medicationName + "]已完成，期待您的下次光临");
                break;
            case 7:
                orderTypeDesc.setText("您的订单未支付");
                holder.setText(R.id.medicine_name, "您的药品订单[" + medicationName + "]待支付，请尽快支付哦！");
                break;
            // Types 8 to 10 put the item count in shop_name, replacing the supplier name set
            // earlier in this method.
            case 8:
                orderTypeDesc.setText("小程序下单提醒");
                holder.setText(R.id.medicine_name, medicationName + "");
                holder.setText(R.id.shop_name, "共" + item.getMedicationNum() + "件");
                break;
            case 9:
                orderTypeDesc.setText("小程序订单退款提醒");
                holder.setText(R.id.medicine_name, medicationName + "");
                holder.setText(R.id.shop_name, "共" + item.getMedicationNum() + "件");
                break;
            case 10:
                orderTypeDesc.setText("超时未提货提醒");
                holder.setText(R.id.medicine_name, medicationName + "");
                holder.setText(R.id.shop_name, "共" + item.getMedicationNum() + "件");
                break;
            default:
        }
        holder.setText(R.id.medicine_number, item.getPayOrderNo() + "");
        ImageView avatar = holder.getView(R.id.avatar);
        GlideUtils.loadMedicaineCommonmage(item.getMedicationPicture(), avatar);
        // An empty or null message time clears the field instead of showing a value from a
        // recycled row.
        if (TextUtils.isEmpty(item.getMessageTime())) {
            holder.setText(R.id.time, "");
        } else {
            // Only the first 11 characters of the message time are shown.
            holder.setText(R.id.time, item.getMessageTime().substring(0, 11) + "");
        }
        // The unread badge shows only when isRead is 0; any other value hides it.
        if (item.getIsRead() == 0) {
            holder.setVisible(R.id.order_unread_num, true);
        } else {
            holder.setVisible(R.id.order_unread_num, false);
        }
    }

}
