/*
 * Full-screen viewer that shows one image and closes when the image is tapped. onCreate removes
 * the title bar and sets the full-screen flag before setContentView, then binds the PhotoView. It
 * parses the "imgdata" extra as a ShowImageEntity JSON and loads the first URL with Glide.
 */
package com.valvotro.newdoctor.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.entity.ShowImageEntity;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * 全屏展示大图，点击图片关闭
 */
public class ShowBigImageActivity extends AppCompatActivity {
    private String TAG = "ShowBigImageActivity";

    private Gson gson = new Gson();
    private String doctorType;
    private String doctorPositionName;
    private String mPath;
    @BindView(R.id.origin_picture)
    PhotoView originPicture;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this call comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.show_picture_simple);
        ButterKnife.bind(this);
        String json = getIntent().getStringExtra("imgdata");
        // With no extra or an empty extra, nothing is loaded, but the screen still opens and can
        // still be closed by a tap.
        if(!TextUtils.isEmpty(json)){
            ShowImageEntity data   = gson.fromJson(json, ShowImageEntity.class);
            // Only the first URL of the list is displayed.
            Glide.with(ShowBigImageActivity.this).load(data.getUrl().get(0)).into(originPicture);
        }

        originPicture.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                // A tap on the image closes the viewer. A tap outside the photo does nothing.
                finish();
            }

            @Override
            public void onOutsidePhotoTap() {

            }
        });

    }


}
