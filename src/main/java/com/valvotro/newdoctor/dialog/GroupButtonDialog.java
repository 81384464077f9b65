/*
 * Builds and shows a modal question dialog: a title and message go into an inflated layout, and
 * each of the two buttons goes through Dialogs.closeThen, so the dialog is dismissed before the
 * listener's cancel() or confirm() runs. One instance keeps at most one dialog, and a new show()
 * dismisses the previous one. If building fails, the exception is logged and no dialog appears.
 */
package com.valvotro.newdoctor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.utils.LogUtils;

/**
 * Two-button question (title, message, 取消 / 确定) that only its buttons close, so the
 * caller always hears which one was chosen.
 */
public class GroupButtonDialog {
    /**
     * Dialog from the latest show(); null until the first call.
     */
    private Dialog mDialog;
    private Context mContext;

    public GroupButtonDialog(Context context) {
        mContext = context;
    }

    public void show(String title, String content, final DialogListener listener) {
        try {
            // Without this, a repeated show() on the same instance would stack a second window
            // over the first.
            if (mDialog != null) {
                mDialog.dismiss();
            }
            mDialog = new Dialog(mContext, R.style.ActionSheetDialogStyle);
            View dialogView = View.inflate(mContext, R.layout.dialog_group_button, null);
            // With outside taps and the back key both turned off, only the two buttons can close
            // it.
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.setCancelable(false);
            mDialog.setContentView(dialogView);
            ((TextView) dialogView.findViewById(R.id.tv_dialog_title)).setText(title);
            ((TextView) dialogView.findViewById(R.id.tv_dialog_content)).setText(content);
            Dialogs.closeThen(dialogView.findViewById(R.id.tv_dialog_cancel), mDialog, () -> listener.cancel());
            Dialogs.closeThen(dialogView.findViewById(R.id.tv_dialog_confirm), mDialog, () -> listener.confirm());
            mDialog.show();
            // widen reads the window after show(); for example, 0.8 of a 1080-pixel-wide screen
            // gives 864 pixels.
            Dialogs.widen(mDialog, 0.8);
        } catch (Exception e) {
            LogUtils.e("GroupButtonDialog  error!!!");
        }
    }

    public interface DialogListener {
        void cancel();

        void confirm();
    }
}
