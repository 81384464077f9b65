/*
 * Offers a bottom sheet with camera, gallery and cancel rows for one activity, and starts the
 * chosen activity for a result using request codes fixed at construction. The camera path builds a
 * timestamped file, remembers its absolute path in mPicturePath and passes a FileProvider URI as
 * the capture output. The gallery path sends ACTION_PICK on the external images URI. Results
 * arrive in the host activity's onActivityResult, which compares request codes and, for the
 * camera, reads getPicturePath().
 */
package com.valvotro.newdoctor.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.utils.LogUtils;

import java.io.File;

/**
 * Bottom sheet to take a photo or pick one from the gallery, started for a result on the given
 * activity: the camera with request code 1 (the photo is written to getPicturePath()), the
 * gallery with 3 (the picked image comes back in the result intent).
 */
public class SelectedPictureDialog {
    /**
     * Protected so subclasses can reach the host activity.
     */
    protected Activity mActivity;
    /**
     * Prefix of each photo file name.
     */
    private String mName;
    private String mTitle;
    /**
     * The host activity tells results apart by these codes; the public constructor uses 1 for the
     * camera and 3 for the gallery.
     */
    private int mCameraCode;
    private int mGalleryCode;
    /**
     * Set only by openCamera(): it stays null until the camera is chosen, and each camera tap
     * replaces it.
     */
    private String mPicturePath;
    private Dialog mDialog;

    public SelectedPictureDialog(Activity activity, String name) {
        this(activity, name, "选择图片", 1, 3);
    }

    /**
     * Lets a subclass choose its own title and codes, as the ID-card sheet does with 6 and 7.
     */
    protected SelectedPictureDialog(Activity activity, String name, String title, int cameraCode, int galleryCode) {
        mActivity = activity;
        mName = name;
        mTitle = title;
        mCameraCode = cameraCode;
        mGalleryCode = galleryCode;
    }

    public void show() {
        try {
            mDialog = new Dialog(mActivity, R.style.ActionSheetDialogStyle);
            View dialogView = View.inflate(mActivity, R.layout.dialog_selected_picture, null);
            mDialog.setContentView(dialogView);
            ((TextView) dialogView.findViewById(R.id.tv_picture_title)).setText(mTitle);
            // Each row dismisses the sheet before it starts the other activity.
            dialogView.findViewById(R.id.tv_camera).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                    openCamera();
                }
            });
            dialogView.findViewById(R.id.tv_gallery).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    mActivity.startActivityForResult(intent, mGalleryCode);
                }
            });
            dialogView.findViewById(R.id.tv_dialog_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                }
            });
            Window dialogWindow = mDialog.getWindow();
            // Bottom gravity together with full width makes the dialog a sheet along the foot of
            // the screen.
            dialogWindow.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(lp);
            mDialog.show();
        } catch (Exception e) {
            LogUtils.e("SelectedPictureDialog  error!!!");
        }
    }

    private void openCamera() {
        // getExternalFilesDir returns null when external storage is unavailable, so internal app
        // storage is the fallback.
        File dir = mActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = mActivity.getFilesDir();
        }
        // Creates the directory if needed; nothing changes when it already exists.
        dir.mkdirs();
        // For example, name "avatar" at 1234 ms gives avatar_1234.jpg.
        File file = new File(dir, mName + "_" + System.currentTimeMillis() + ".jpg");
        mPicturePath = file.getAbsolutePath();
        // The authority must match a FileProvider declared for this package, and getUriForFile
        // throws for a file outside that provider's configured paths.
        Uri uri = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // These flags give the camera app temporary read and write access to the URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        mActivity.startActivityForResult(intent, mCameraCode);
    }

    /**
     * 拍照保存的文件路径（未拍照时为 null）
     */
    public String getPicturePath() {
        return mPicturePath;
    }
}
