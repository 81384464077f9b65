/*
 * Shows a full-screen QR/barcode scanner and returns the first decoded text to the caller. The
 * ZXingView is started in onCreate and again in onResume, and stopped in onPause and onStop, so
 * the camera runs only while the screen is visible. The activity is its own delegate and receives
 * either the scan result or a camera error. The int extra "type" decides how leaving works: 12
 * makes both the back key and the back icon call MyApplication.exit(), and any other value just
 * finishes.
 */
package com.valvotro.newdoctor.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.valvotro.newdoctor.MyApplication;
import com.valvotro.newdoctor.R;

/**
 * 扫码界面
 */
public class CaptureActivity extends AppCompatActivity implements QRCodeView.Delegate {
    private static final String TAG = "CaptureActivity";
    @BindView(R.id.zbarview)
    ZXingView zbarview;

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_center_title)
    TextView tvCenterTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.action_bar_container)
    FrameLayout actionBarContainer;

    /**
     * Read from the "type" extra in onCreate, defaulting to 0 when absent; only the value 12
     * changes behaviour.
     */
    private int type =0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in the shared activity list here and removed in onDestroy, so the two must
        // stay paired.
        MyApplication.mActivities.add(this);
        setContentView(R.layout.camera);
        ButterKnife.bind(this);

        // Passing false keeps the status-bar icons light against the black bar that the method
        // sets.
        setDarkStatusWhite(false);
        tvCenterTitle.setText("扫码药品盒");
        tvCenterTitle.setVisibility(View.VISIBLE);
        ivLeft.setVisibility(View.VISIBLE);

        type = getIntent().getIntExtra("type",0);
        zbarview.setDelegate(this);

        zbarview.startCamera(); // 打开后置摄像头开始预览，但是并未开始识别
        zbarview.showScanRect(); // 显示扫描框
        zbarview.startSpot(); // 开始识别

        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same as the back key: MyApplication.exit() for type 12, otherwise finish().
                if (type == 12) {
                    MyApplication.exit();
                } else {
                    finish();
                }
            }
        });

    }

    /**
     * Only acts on API 23 and up, where the light-status-bar flag exists. It paints the bar black,
     * then sets or clears just that one flag bit and leaves the other bits in vis untouched. For
     * example, with bDarkFont false, vis &= ~FLAG turns a value with that bit set into the same
     * value without it.
     */
    protected void setDarkStatusWhite(boolean bDarkFont) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // android 6.0以上
            View decorView = getWindow().getDecorView();
            getWindow().setStatusBarColor(getResources().getColor(android.R.color.black));
            if (decorView != null) {
                int vis = decorView.getSystemUiVisibility();
                if (bDarkFont) { // 黑色字体
                    vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                } else { //白色字体
                    vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                }
                decorView.setSystemUiVisibility(vis);
            }
        }
    }

    @Override
    protected void onStop() {
        zbarview.stopCamera(); // 关闭摄像头预览，并且隐藏扫描框
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        zbarview.onDestroy(); // 销毁二维码扫描控件
        MyApplication.remove(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        zbarview.stopCamera(); // 关闭摄像头预览，并且隐藏扫描框
    }


    @Override
    protected void onResume() {
        super.onResume();
        zbarview.startCamera(); // 打开后置摄像头开始预览，但是并未开始识别
        zbarview.showScanRect(); // 显示扫描框
        zbarview.startSpot(); // 开始识别
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        Log.d(TAG, "扫描结果" + result);

        // The decoded text goes back under the "code" extra with RESULT_OK; finishing right away
        // means one scan per launch.
        Intent intent = new Intent();
        intent.putExtra("code", result);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        Toast.makeText(this, "打开相机出错", Toast.LENGTH_SHORT).show();
        // Finishing without setResult leaves the caller with the default canceled result.
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (type == 12) {
                MyApplication.exit();
            } else {
                finish();
            }
            // Returning true consumes the back key so the default handling does not also run.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
