/*
 * Shows the caller's text as the question of a delete confirmation; 取消 closes and calls cancel, 删除
 * closes and calls confirm. Touches outside do not close it.
 */
package com.valvotro.newdoctor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.utils.LogUtils;

/**
 * Asks before removing patients: shows the caller's question with 取消 / 删除.
 */
public class DeletePersionDialog {
    private Dialog mDialog;
    private Context mContext;

    public DeletePersionDialog(Context context) {
        mContext = context;
    }

    public void show(String title, final DialogListener listener) {
        try {
            // A new dialog is built on every call and stored in mDialog.
            mDialog = new Dialog(mContext, R.style.ActionSheetDialogStyle);
            View dialogView = View.inflate(mContext, R.layout.dialog_delete_persion, null);
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.setContentView(dialogView);
            ((TextView) dialogView.findViewById(R.id.tv_dialog_content)).setText(title);
            Dialogs.closeThen(dialogView.findViewById(R.id.tv_dialog_cancel), mDialog, () -> listener.cancel());
            Dialogs.closeThen(dialogView.findViewById(R.id.tv_dialog_confirm), mDialog, () -> listener.confirm());
            // Shown before widening so the window exists when its width is changed.
            mDialog.show();
            Dialogs.widen(mDialog, 0.8);
        } catch (Exception e) {
            // Any failure is only logged, and neither listener method is called.
            LogUtils.e("DeletePersionDialog  error!!!");
        }
    }

    public interface DialogListener {
        void confirm();

        void cancel();
    }
}
