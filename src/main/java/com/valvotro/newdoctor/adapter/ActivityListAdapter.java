package com.valvotro.newdoctor.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvotro.newdoctor.R;
import com.valvotro.okhttp.entity.ActivityListEntity;

import java.util.List;

/**
 * Message list rows showing title, content, time and an unread marker.
 */
public class ActivityListAdapter extends BaseQuickAdapter<ActivityListEntity.ReturnDataBean, BaseViewHolder> {
    List<ActivityListEntity.ReturnDataBean> mPaintList;


    public ActivityListAdapter(@Nullable List<ActivityListEntity.ReturnDataBean> data) {
        super(R.layout.activity_item_list, data);
        mPaintList = data;

    }

    @Override
    protected void convert(BaseViewHolder holder, ActivityListEntity.ReturnDataBean item) {
        TextView order_type_desc = holder.findView(R.id.order_type_desc);
        // Appending "" turns a null title into the text "null" instead of passing null to the
        // view.
        holder.setText(R.id.order_type_desc, item.getMessageTitle() + "");



        // The unread marker shows only when isRead is 0. Both branches set visibility, so a
        // recycled row never keeps the previous row's marker.
        if (item.getIsRead() == 0 ) {
            holder.setVisible(R.id.order_unread_num, true);
        } else {
            holder.setVisible(R.id.order_unread_num, false);
        }
        holder.setText(R.id.tv_message_content, TextUtils.isEmpty(item.getMessageContent()) ? "" : item.getMessageContent());

        if (TextUtils.isEmpty(item.getMessageTime())){
            holder.setText(R.id.time, "");
        }else {
            // A non-empty time string is cut to its first 11 characters.
            holder.setText(R.id.time, item.getMessageTime().substring(0, 11) + "");
        }

    }
}
