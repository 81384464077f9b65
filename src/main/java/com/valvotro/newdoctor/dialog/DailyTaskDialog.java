/*
 * Lists the entity's task types in a RecyclerView through TaskAdapter. A row tap closes the dialog
 * and reports that type's name, count and code, while the two buttons close it and call cancel or
 * confirm. Showing again dismisses the earlier dialog of this instance.
 */
package com.valvotro.newdoctor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.valvotro.newdoctor.MyApplication;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.adapter.TaskAdapter;
import com.valvotro.newdoctor.utils.LogUtils;
import com.valvotro.okhttp.entity.DailyTaskEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Today's pending chronic-care tasks, one row per task type. A row opens that type
 * (confirmSelect), 去处理 opens all tasks (confirm). Each showing counts in
 * MyApplication.showCount, which the callers use to pop it up only once until it is reset.
 */
public class DailyTaskDialog {
    private Dialog mDialog;
    private Context mContext;

    public DailyTaskDialog(Context context) {
        mContext = context;
    }

    public void show(DailyTaskEntity entity, final DialogListener listener) {
        try {
            if (mDialog != null) {
                mDialog.dismiss();
            }
            mDialog = new Dialog(mContext, R.style.ActionSheetDialogStyle);
            View dialogView = View.inflate(mContext, R.layout.dialog_daily_task, null);
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.setContentView(dialogView);
            ((TextView) dialogView.findViewById(R.id.tv_task_total)).setText("您今日共有" + entity.getTotalCount() + "个任务待处理");
            // A local copy used by both the adapter and the tap handler, so a tap position always
            // indexes the rows shown; a null type list yields an empty list.
            final List<DailyTaskEntity.ChronicTaskTypeSumBean> list = new ArrayList<>();
            if (entity.getChronicTaskTypeSum() != null) {
                list.addAll(entity.getChronicTaskTypeSum());
            }
            RecyclerView recyclerView = dialogView.findViewById(R.id.rv_task);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            TaskAdapter adapter = new TaskAdapter(list);
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // Dismissed before the callback so the listener can open another screen with
                    // the dialog gone.
                    mDialog.dismiss();
                    DailyTaskEntity.ChronicTaskTypeSumBean bean = list.get(position);
                    listener.confirmSelect(bean.getTaskTypeName(), bean.getTotalCount(), bean.getTaskTypeCode());
                }
            });
            Dialogs.closeThen(dialogView.findViewById(R.id.tv_dialog_cancel), mDialog, () -> listener.cancel());
            Dialogs.closeThen(dialogView.findViewById(R.id.tv_dialog_confirm), mDialog, () -> listener.confirm());
            mDialog.show();
            // Counted only once show() has returned; an exception from show skips the count.
            MyApplication.showCount++;
            Dialogs.widen(mDialog, 0.85);
        } catch (Exception e) {
            // Failures are only logged and the counter may not have been raised.
            LogUtils.e("DailyTaskDialog  error!!!");
        }
    }

    public interface DialogListener {
        void confirm();

        void confirmSelect(String taskTypeName, int totalCount, String taskTypeCode);

        void cancel();
    }
}
