/*
 * Shows a modal warning message with a confirm button, plus a cancel button only when the type
 * given at construction is 1. Each button dismisses the dialog and then calls its listener method.
 * A new show() dismisses the previous dialog first.
 */
package com.valvotro.newdoctor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.utils.LogUtils;

/**
 * Warning that shows a server message (e.g. about the account). Type 1 has 取消 and 确定, any
 * other type only 确定.
 */
public class WarnDialog {
    private Dialog mDialog;
    private Context mContext;
    /**
     * Fixed for the instance: 1 shows the cancel button, and any other value hides it.
     */
    private int mType;

    public WarnDialog(Context context, int type) {
        mContext = context;
        mType = type;
    }

    public void show(String content, final DialogListener listener) {
        try {
            if (mDialog != null) {
                mDialog.dismiss();
            }
            mDialog = new Dialog(mContext, R.style.ActionSheetDialogStyle);
            View dialogView = View.inflate(mContext, R.layout.dialog_warn, null);
            // Outside taps don't close it, so the buttons or the back key are the ways out.
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.setContentView(dialogView);
            ((TextView) dialogView.findViewById(R.id.tv_dialog_content)).setText(content);
            View cancel = dialogView.findViewById(R.id.tv_dialog_cancel);
            // GONE takes no room in the layout, unlike INVISIBLE.
            cancel.setVisibility(mType == 1 ? View.VISIBLE : View.GONE);
            // The listener is bound either way, but a hidden button cannot be tapped.
            Dialogs.closeThen(cancel, mDialog, () -> listener.cancel());
            Dialogs.closeThen(dialogView.findViewById(R.id.tv_dialog_confirm), mDialog, () -> listener.confirm());
            mDialog.show();
            Dialogs.widen(mDialog, 0.8);
        } catch (Exception e) {
            LogUtils.e("WarnDialog  error!!!");
        }
    }

    public interface DialogListener {
        void confirm();

        void cancel();
    }
}
