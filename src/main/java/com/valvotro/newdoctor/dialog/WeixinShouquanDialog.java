/*
 * Shows a result card built from a server response. The card holds the response message, or a
 * fixed success text when that message is null or empty. It also shows an image loaded with
 * GlideUtils when the response data is a String starting with "http". The forward button hands the
 * card view to forward() and then dismisses; cancel dismisses first and then calls cancel(). The
 * entity is fixed at construction, so every show() renders the same response.
 */
package com.valvotro.newdoctor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.utils.GlideUtils;
import com.valvotro.newdoctor.utils.LogUtils;
import com.valvotro.okhttp.entity.BaseEntity;

/**
 * Result of binding the doctor's WeChat account: a card with the server's answer (its Data image,
 * when it is an image address) that 转发给微信好友 hands to forward() to be shared as a picture.
 */
public class WeixinShouquanDialog {
    private Dialog mDialog;
    private Context mContext;
    /**
     * May be null, in which case show() uses the fixed text and hides the image.
     */
    private BaseEntity mEntity;

    public WeixinShouquanDialog(Context context, BaseEntity entity) {
        mContext = context;
        mEntity = entity;
    }

    public void show(final DialogListener listener) {
        try {
            if (mDialog != null) {
                mDialog.dismiss();
            }
            mDialog = new Dialog(mContext, R.style.ActionSheetDialogStyle);
            View dialogView = View.inflate(mContext, R.layout.dialog_weixin_shouquan, null);
            mDialog.setContentView(dialogView);
            final View card = dialogView.findViewById(R.id.lv_share_card);
            TextView tvContent = dialogView.findViewById(R.id.tv_shouquan_content);
            String message = mEntity == null ? null : mEntity.getMessage();
            // Both a null message and an empty one fall back to 微信授权绑定成功.
            tvContent.setText(TextUtils.isEmpty(message) ? "微信授权绑定成功" : message);
            ImageView image = dialogView.findViewById(R.id.im_shouquan);
            Object data = mEntity == null ? null : mEntity.getData();
            // A String starting with https also passes this prefix test. A number, a null or any
            // other string hides the image.
            if (data instanceof String && ((String) data).startsWith("http")) {
                image.setVisibility(View.VISIBLE);
                GlideUtils.loadCommonmage((String) data, image);
            } else {
                image.setVisibility(View.GONE);
            }
            dialogView.findViewById(R.id.tv_forward).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The card is passed on while the dialog is still on screen; dismiss()
                    // follows.
                    listener.forward(card);
                    mDialog.dismiss();
                }
            });
            Dialogs.closeThen(dialogView.findViewById(R.id.tv_dialog_cancel), mDialog, () -> listener.cancel());
            mDialog.show();
            Dialogs.widen(mDialog, 0.8);
        } catch (Exception e) {
            LogUtils.e("WeixinShouquanDialog  error!!!");
        }
    }

    public interface DialogListener {
        void forward(View view);

        void cancel();
    }
}
