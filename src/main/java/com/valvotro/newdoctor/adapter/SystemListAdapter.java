/*
 * Binds system message rows, where each item's relation type picks one of two ways to fill the
 * same row layout: a prescription message or a test-result reminder. convert fills the heading,
 * content, patient name, age and sex for that kind, then the date and the unread marker for both
 * kinds. The base adapter reuses row views, so each branch sets or blanks the fields it owns to
 * keep an earlier row's text from staying behind.
 */
package com.valvotro.newdoctor.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvotro.newdoctor.MyApplication;
import com.valvotro.newdoctor.R;
import com.valvotro.okhttp.entity.SystemListEntity;

import java.util.List;

public class SystemListAdapter extends BaseQuickAdapter<SystemListEntity.ReturnDataBean, BaseViewHolder> {

    List<SystemListEntity.ReturnDataBean> mPaintList;

    public SystemListAdapter(List<SystemListEntity.ReturnDataBean> data) {
        super(R.layout.system_item_list, data);
        mPaintList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, SystemListEntity.ReturnDataBean item) {
        TextView order_type_desc = helper.findView(R.id.order_type_desc);
        int messageType = item.getMessageType();
        MyApplication.LoginEntity.getUser().getRoleType();
        //消息关联类型（1：处方相关消息;其他:检测结果提醒）
        int relationType = item.getRelationType();
        if (relationType == 1) {
            // Message types 1 to 9 each set a fixed heading. For any other value no case matches,
            // and the heading keeps whatever text the reused view already had.
            switch (messageType) {
                case 1:
                    order_type_desc.setText("您有一条处方待审核");
                    break;
                case 2:
                    order_type_desc.setText("您有一条处方待处理");
                    break;
                case 3:
                    order_type_desc.setText("您有一条处方已完成");
                    break;
                case 4:
                    order_type_desc.setText("您有一条处方被作废");
                    break;
                case 5:
                    order_type_desc.setText("处方已开出待平台药师审核");
                    break;
                case 6:
                    order_type_desc.setText("处方已开出请通知药店药师审核");
                    break;
                case 7:
                    order_type_desc.setText("处方已审核等待调配");
                    break;
                case 8:
                    order_type_desc.setText("处方已调配等待核对");
                    break;
                case 9:
                    order_type_desc.setText("处方已调配等待核对");
                    break;
            }
            // Empty or null content still shows the label prefix; null content, for example, gives
            // just the diagnosis label.
            helper.setText(R.id.tv_message_content, "诊断:" + (TextUtils.isEmpty(item.getMessageContent()) ? "" : item.getMessageContent()));
            helper.setText(R.id.tv_name, "就诊人：" + (TextUtils.isEmpty(item.getPatientName()) ? "" : item.getPatientName()));
            helper.setText(R.id.tv_age, TextUtils.isEmpty(item.getPatientAge()) ? "" : item.getPatientAge());
            // A sex value other than 1, 2 or 3 leaves tv_sex blank.
            int sex = item.getPatientSex();
            if (sex == 1) {
                helper.setText(R.id.tv_sex, "男");
            } else if (sex == 2) {
                helper.setText(R.id.tv_sex, "女");
            } else if (sex == 3) {
                helper.setText(R.id.tv_sex, "未知");
            } else {
                helper.setText(R.id.tv_sex, "");
            }
        } else {
            order_type_desc.setText("HCY检测结果提醒");
            helper.setText(R.id.tv_message_content, "检测结果: " + (TextUtils.isEmpty(item.getMessageContent()) ? "" : item.getMessageContent()));
            helper.setText(R.id.tv_name, "用户：" + (TextUtils.isEmpty(item.getPatientName()) ? "" : item.getPatientName()));
            // Test-result rows have no sex or age, so both are cleared to drop values left by a
            // prescription row that used this view before.
            helper.setText(R.id.tv_sex, "");
            helper.setText(R.id.tv_age, "");
        }
        String messageTime = item.getMessageTime();
        if (!TextUtils.isEmpty(messageTime)) {
            // Only the first ten characters of the timestamp are shown, and the value needs at
            // least ten characters for substring to succeed. An empty time leaves the view's
            // previous text.
            helper.setText(R.id.time, messageTime.substring(0, 10));
        }

        // An isRead of 0 shows the unread marker and any other value hides it. Both branches are
        // needed because the view is reused.
        if (item.getIsRead() == 0) {
            helper.setVisible(R.id.order_unread_num, true);
        } else {
            helper.setVisible(R.id.order_unread_num, false);
        }

    }
}
