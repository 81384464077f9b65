/*
 * Shows a bottom sheet with three task-cancelling choices and a dismiss row. Each choice closes
 * the sheet and calls confirm with 1 for the current task, 2 for every task of the named type and
 * 3 for all tasks; the dismiss row calls cancel(). The text of the type row is built from the
 * given type name.
 */
package com.valvotro.newdoctor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.utils.LogUtils;

/**
 * Bottom sheet for cancelling tasks: confirm(1) this task, confirm(2) every task of its type,
 * confirm(3) all tasks.
 */
public class TaskDialog {
    private Dialog mDialog;
    private Context mContext;

    public TaskDialog(Context context) {
        mContext = context;
    }

    public void show(String taskTypeName, final DialogListener listener) {
        try {
            // Dismisses the sheet from any earlier show() on this instance first.
            if (mDialog != null) {
                mDialog.dismiss();
            }
            mDialog = new Dialog(mContext, R.style.ActionSheetDialogStyle);
            View dialogView = View.inflate(mContext, R.layout.dialog_task, null);
            mDialog.setContentView(dialogView);
            ((TextView) dialogView.findViewById(R.id.tv_cancel_type)).setText("取消全部" + (taskTypeName == null ? "" : taskTypeName) + "任务");
            // The binds must run after mDialog is assigned above, because bind passes mDialog on
            // to closeThen.
            bind(dialogView, R.id.tv_cancel_current, 1, listener);
            bind(dialogView, R.id.tv_cancel_type, 2, listener);
            bind(dialogView, R.id.tv_cancel_all, 3, listener);
            Dialogs.closeThen(dialogView.findViewById(R.id.tv_dialog_cancel), mDialog, () -> listener.cancel());
            Window dialogWindow = mDialog.getWindow();
            dialogWindow.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(lp);
            mDialog.show();
        } catch (Exception e) {
            LogUtils.e("TaskDialog  error!!!");
        }
    }

    /**
     * Each row captures its own which, so the three rows report different numbers through the same
     * listener.
     */
    private void bind(View dialogView, int id, final int which, final DialogListener listener) {
        Dialogs.closeThen(dialogView.findViewById(id), mDialog, () -> listener.confirm(which));
    }

    public interface DialogListener {
        void confirm(int which);

        void cancel();
    }
}
