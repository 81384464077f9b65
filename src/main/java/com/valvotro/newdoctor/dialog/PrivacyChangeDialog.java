/*
 * Shows a popup, which the back key and outside taps cannot close, with links to the privacy and
 * agreement screens plus cancel and confirm buttons that report to a DialogListener. show()
 * replaces any earlier dialog, wires the four buttons, shows the dialog, and only then narrows its
 * window to 80% of the screen width. The link buttons open their activities while leaving the
 * popup up. Cancel and confirm call the listener and then dismiss. Failures while building are
 * logged and swallowed.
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

public class PrivacyChangeDialog {
    private Dialog mDialog;
    private Context mContext;

    public PrivacyChangeDialog(Context context){
        mContext = context;
    }

    /**
     * The listener must be non-null. It is used only inside the cancel and confirm clicks, so a
     * null value throws at click time rather than here.
     */
    public void show(String title, String content, final DialogListener listener){
        try {
            if(mDialog != null){
                mDialog.dismiss();
            }
            mDialog = new Dialog(mContext, R.style.ActionSheetDialogStyle); // 创建dialog
            View dialogView = View.inflate(mContext, R.layout.dialog_privacy_change, null);
            // With both flags off, outside taps and the back key leave the popup open, so the
            // cancel and confirm buttons are how the user leaves it.
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.setCancelable(false);
            mDialog.setContentView(dialogView);


            TextView tvTitle = (TextView) dialogView.findViewById(R.id.tv_title);
            TextView tvContent = (TextView) dialogView.findViewById(R.id.tv_content);

            TextView tvCancel = (TextView) dialogView.findViewById(R.id.tv_cancel);
            TextView tvPrivacy = (TextView) dialogView.findViewById(R.id.tv_privacy);

            // The link clicks do not dismiss, so returning from the privacy or agreement screen
            // lands back on the still-open popup.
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
                    // The listener runs before the dismissal. The popup closes after either choice
                    // whatever the listener does.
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

            mDialog.show();
            // The width is changed after show(), so the new params apply to the window that is
            // already visible. A 1080 px wide screen gives 864 px. The height keeps whatever the
            // window already had.
            Window dialogWindow = mDialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            DisplayMetrics d = mContext.getResources().getDisplayMetrics(); // 获取屏幕尺寸
            lp.width = (int) (d.widthPixels*0.8); // 宽度为屏幕的0.8
            dialogWindow.setAttributes(lp);

        } catch (Exception e) {
            LogUtils.e("LoadDialog  error!!!");
        }
    }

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
