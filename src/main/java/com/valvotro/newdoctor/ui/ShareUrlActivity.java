/*
 * Shows one poster image and saves views as JPEG files. initView loads the "imageUrl" extra into
 * imPoster, the button passes imPoster to savePoster, and initData has nothing to fetch.
 * savePoster is static and package-visible, so the goods, service and shop cards call it with
 * their own containers.
 */
package com.valvotro.newdoctor.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.valvotro.newdoctor.BasActivity;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.utils.GlideUtils;
import com.valvotro.newdoctor.utils.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * An activity's poster, "imageUrl", from the H5 "ordinaryActivities" bridge, with a button that
 * saves it to the gallery. savePoster is the same save for the other poster screens.
 */
public class ShareUrlActivity extends BasActivity {
    @BindView(R.id.im_poster)
    ImageView imPoster;
    @BindView(R.id.btn_save)
    TextView btnSave;

    @Override
    protected String setTitle() {
        return "活动海报";
    }

    @Override
    protected int initViewResId() {
        return R.layout.activity_share_url;
    }

    @Override
    public boolean IsShowBackIcon() {
        return true;
    }

    @Override
    protected void initView() {
        GlideUtils.loadcode(getIntent().getStringExtra("imageUrl"), imPoster);
    }

    @Override
    protected void initListener() {
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                savePoster(ShareUrlActivity.this, imPoster);
            }
        });
    }

    @Override
    protected void initData() {
    }

    /**
     * Draws the view on white and writes it as "<time>.jpg" to the "newdoctor" folder of external
     * storage, then asks the gallery to scan it.
     */
    static void savePoster(Context context, View poster) {
        // A view not yet laid out has zero size, and Bitmap.createBitmap rejects zero dimensions,
        // so the save stops here with a toast.
        if (poster.getWidth() <= 0 || poster.getHeight() <= 0) {
            ToastUtil.setToast("无法保存图片");
            return;
        }
        // The bitmap matches the view's pixel size at four bytes per pixel: a 720 by 1280 view
        // takes 720 × 1280 × 4 = 3,686,400 bytes.
        Bitmap bitmap = Bitmap.createBitmap(poster.getWidth(), poster.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // JPEG keeps no alpha, so this white fill decides what transparent parts of the view
        // become in the file.
        canvas.drawColor(Color.WHITE);
        poster.draw(canvas);
        File appDir = new File(Environment.getExternalStorageDirectory(), "newdoctor");
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        // Names come from the current time in milliseconds, so each later save gets a new file.
        File file = new File(appDir, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            ToastUtil.setToast("保存成功");
        } catch (IOException e) {
            ToastUtil.setToast("保存失败");
            // Returning here skips the media scan, so only a file written without error is
            // announced to the gallery.
            return;
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }
}
