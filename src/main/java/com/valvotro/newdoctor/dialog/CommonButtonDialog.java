/*
 * Shows a non-cancelable-by-outside-touch confirmation with the given title and message; each
 * button closes the dialog and then calls the matching listener method. A new show dismisses any
 * dialog this instance showed before, so one instance has at most one dialog open.
 */
package com.valvotro.newdoctor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.utils.LogUtils;

/**
 * Centred confirmation with a title, a message and 取消 / 确定. Either button closes it.
 */
public class CommonButtonDialog {
    private Dialog mDialog;
    private Context mContext;

    public CommonButtonDialog(Context context) {
        mContext = context;
    }

    public void show(String title, String content, final DialogListener listener) {
        try {
            if (mDialog != null) {
                mDialog.dismiss();
            }
            mDialog = new Dialog(mContext, R.style.ActionSheetDialogStyle);
            View dialogView = View.inflate(mContext, R.layout.dialog_common_button, null);
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.setContentView(dialogView);
            ((TextView) dialogView.findViewById(R.id.tv_dialog_title)).setText(title);
            ((TextView) dialogView.findViewById(R.id.tv_dialog_content)).setText(content);
            // listener is called only on a tap, so a null listener fails only then.
            Dialogs.closeThen(dialogView.findViewById(R.id.tv_dialog_cancel), mDialog, () -> listener.cancel());
            Dialogs.closeThen(dialogView.findViewById(R.id.tv_dialog_confirm), mDialog, () -> listener.confirm());
            mDialog.show();
            // Widening is applied after show(), once the dialog's window is up.
            Dialogs.widen(mDialog, 0.8);
        } catch (Exception e) {
            // Any exception while building or showing is only logged; the caller then gets no
            // callback.
            LogUtils.e("CommonButtonDialog  error!!!");
        }
    }

    public interface DialogListener {
        void cancel();

        void confirm();
    }
}
