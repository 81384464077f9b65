/*
 * Shows a popup, which the back key and outside taps cannot close, from the dialog_privacy_show
 * layout, with privacy and agreement links and cancel and confirm buttons. show() dismisses any
 * earlier dialog, builds a new one, wires the buttons, displays it, and then sets its width to 80%
 * of the screen. The links open their activities on top without closing the popup. Cancel and
 * confirm report to the DialogListener first and then dismiss. Any exception during building is
 * logged and the popup is not shown.
 */
package com.valvotro.newdoctor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.ui.AgreementActivity;
import com.valvotro.newdoctor.ui.PrivacyActivity;
import com.valvotro.newdoctor.utils.LogUtils;

public class PrivacyDialog {
    private Dialog mDialog;
    private Context mContext;

    public PrivacyDialog(Context context){
        mContext = context;
    }

    /**
     * A non-null listener is required. It is called only from the cancel and confirm clicks, which
     * run outside the try, so a null value fails when a button is tapped.
     */
    public void show(String title, String content, final DialogListener listener){
        try {
            if(mDialog != null){
                mDialog.dismiss();
            }
            mDialog = new Dialog(mContext, R.style.ActionSheetDialogStyle); // 创建dialog
            View dialogView = View.inflate(mContext, R.layout.dialog_privacy_show, null);
            // Outside taps and the back key are both disabled, which leaves cancel and confirm as
            // the exits.
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.setCancelable(false);
            mDialog.setContentView(dialogView);


            TextView tvTitle = (TextView) dialogView.findViewById(R.id.tv_title);
            TextView tvContent = (TextView) dialogView.findViewById(R.id.tv_content);

            TextView tvCancel = (TextView) dialogView.findViewById(R.id.tv_cancel);
            TextView tvPrivacy = (TextView) dialogView.findViewById(R.id.tv_privacy);

            // Opens the privacy screen without dismissing, so the user comes back to the same
            // popup afterwards.
            tvPrivacy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, PrivacyActivity.class);
                    mContext.startActivity(intent);
                }
            });

            TextView tvAgreement = (TextView) dialogView.findViewById(R.id.tv_agreement);
            tvAgreement.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, AgreementActivity.class);
                    mContext.startActivity(intent);
                }
            });

            TextView tvConfirm = (TextView) dialogView.findViewById(R.id.tv_confirm);


            tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is called first and the dialog is then dismissed, so the popup
                    // closes after the choice even if the listener starts other screens.
                    listener.confirm();
                    if (mDialog != null) {
                        mDialog.dismiss();
                    }
                }
            });

            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.cancel();
                    if (mDialog != null) {
                        mDialog.dismiss();
                    }
                }
            });

            // Sizing happens after show(), and setAttributes updates the visible window. The width
            // becomes 80% of the screen width cut toward zero, so 1080 px gives 864 px. The height
            // is left as the window already had it.
            mDialog.show();
            Window dialogWindow = mDialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            DisplayMetrics d = mContext.getResources().getDisplayMetrics(); // 获取屏幕尺寸
            lp.width = (int) (d.widthPixels*0.8); // 宽度为屏幕的0.8
            dialogWindow.setAttributes(lp);

        } catch (Exception e) {
            LogUtils.e("LoadDialog  error!!!");
        }
    }

    /**
     * Dismisses the last dialog built by show(). If show() has never run, mDialog is null and
     * nothing happens.
     */
    private void close() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    public interface DialogListener {
        void cancel();

        void confirm();
    }
}
