/*
 * Shows one header item per task type with its total count. convert writes the type name, or a
 * fallback when the name is empty, and the count. It then picks the count badge's background by
 * matching the name against nine fixed task type names. Any name outside those nine, including a
 * missing one, gets the green default background.
 */
package com.valvotro.newdoctor.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.valvotro.newdoctor.R;
import com.valvotro.okhttp.entity.DailyTaskEntity;

import java.util.List;

public class TaskTitleAdapter extends BaseQuickAdapter<DailyTaskEntity.ChronicTaskTypeSumBean, BaseViewHolder> {
    private String TAG = "MyDiagnoseImageAdapter";
    private Gson mGson;
    private List<DailyTaskEntity.ChronicTaskTypeSumBean> datalist;
    private int type = 0;

    public TaskTitleAdapter(List<DailyTaskEntity.ChronicTaskTypeSumBean> data) {
        super(R.layout.task_title_item, data);
        datalist = data;
        this.mGson = new Gson();
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DailyTaskEntity.ChronicTaskTypeSumBean data) {
        // A null or empty task type name is shown as "未知任务".
        baseViewHolder.setText(R.id.tv_title, TextUtils.isEmpty(data.getTaskTypeName()) ? "未知任务" : data.getTaskTypeName());
        // The total count is turned into text by appending "", so setText gets a string.
        baseViewHolder.setText(R.id.tv_count, data.getTotalCount() + "");
        // Appending "" turns a null name into the string "null". That keeps the string switch from
        // throwing a NullPointerException and sends such items to the default case.
        switch (data.getTaskTypeName() + "") {
            case "消息回访":
                baseViewHolder.setBackgroundResource(R.id.tv_count, R.drawable.oval_green);
                break;
            case "电话回访":
                baseViewHolder.setBackgroundResource(R.id.tv_count, R.drawable.oval_phone);
                break;
            case "优选推荐":
                baseViewHolder.setBackgroundResource(R.id.tv_count, R.drawable.oval_youxuantuijian);
                break;
            case "问卷评估":
                baseViewHolder.setBackgroundResource(R.id.tv_count, R.drawable.oval_wenjuian);
                break;
            case "健康资讯":
                baseViewHolder.setBackgroundResource(R.id.tv_count, R.drawable.oval_jiankangzixun);
                break;
            case "就医绿通":
                baseViewHolder.setBackgroundResource(R.id.tv_count, R.drawable.oval_jiuyilvtong);
                break;
            case "医生咨询":
                baseViewHolder.setBackgroundResource(R.id.tv_count, R.drawable.oval_yishengzixun);
                break;
            case "药品推荐":
                baseViewHolder.setBackgroundResource(R.id.tv_count, R.drawable.oval_yaopintuijian);
                break;
            case "服务包推荐":
                baseViewHolder.setBackgroundResource(R.id.tv_count, R.drawable.oval_fuwubao);
                break;
            // The default background is the same green one used for the first case.
            default:
                baseViewHolder.setBackgroundResource(R.id.tv_count, R.drawable.oval_green);
                break;

        }
    }
}
