/*
 * Scans a barcode through the camera preview, sends the decoded text to a server lookup, and opens
 * one of two detail screens depending on the returned medication type. The scanner view reports
 * results and camera errors back to this activity as its delegate. The camera is started in
 * onCreate and again in onResume, stopped in onPause and onStop, and released in onDestroy. The
 * Back key and the left title icon share one exit rule driven by the "type" extra.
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
import com.valvotro.newdoctor.entity.MedicineListEntity;
import com.valvotro.newdoctor.entity.ScanMedicineEntity;
import com.valvotro.newdoctor.net.BaseComPleteObserver;
import com.valvotro.newdoctor.net.NetServices;
import com.valvotro.okhttp.entity.BaseEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ScanMedicineActivity extends AppCompatActivity implements QRCodeView.Delegate {
    /**
     * Used only as the tag of the scan-result log line.
     */
    private static final String TAG = "CaptureActivity";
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
     * Read from the "type" intent extra (default 0); the value 12 makes Back and the left icon
     * call MyApplication.exit() instead of finish().
     */
    private int type = 0;
    /**
     * Scanner view that owns the camera; the lifecycle methods below start and stop it.
     */
    @BindView(R.id.zbarview)
    ZXingView zbarview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in the shared activity list so MyApplication.exit() can close it; onDestroy
        // removes it again.
        MyApplication.mActivities.add(this);
        setContentView(R.layout.camera);
        // Must run after setContentView, because the binding looks the views up in the inflated
        // window; the view calls below would otherwise hit null fields.
        ButterKnife.bind(this);
        setDarkStatusWhite(false);
        tvCenterTitle.setText("扫码药品盒");

        tvCenterTitle.setVisibility(View.VISIBLE);
        ivLeft.setVisibility(View.VISIBLE);
        // Read before any click or key can happen, so both exit paths see the final value.
        type = getIntent().getIntExtra("type", 0);
        // The delegate is set before startCamera, so a decoded result or a camera-open error
        // always has a receiver.
        zbarview.setDelegate(this);
        //开启预览图像（会显示镜头拍到的图像）
        zbarview.startCamera();
        //开启扫描框
        zbarview.showScanRect();
        //开启扫描线
        zbarview.startSpot();
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same as the Back key: MyApplication.exit() for type 12, otherwise finish().
                if (type == 12) {
                    MyApplication.exit();
                } else {
                    finish();
                }
            }
        });
    }

    /**
     * On API 23 and later, paints the status bar black and sets or clears
     * SYSTEM_UI_FLAG_LIGHT_STATUS_BAR; the only call here passes false, so the icons stay light on
     * the black bar. Below API 23 nothing changes.
     */
    protected void setDarkStatusWhite(boolean isDarkIcon) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) { // 只有6.0才能改颜色
            View decorView = getWindow().getDecorView();
            getWindow().setStatusBarColor(getResources().getColor(android.R.color.black)); // 改状态栏颜色
            if (decorView != null) {
                // Only the one flag bit is changed, and the other visibility flags are kept. For
                // example, vis 0x2000 with false gives 0x2000 & ~0x2000 = 0.
                int vis = decorView.getSystemUiVisibility();
                if (isDarkIcon) {
                    vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                } else {
                    vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                }
                decorView.setSystemUiVisibility(vis);
            }
        }
    }

    @Override
    protected void onStop() {
        // The camera is stopped whenever the activity leaves the foreground; onResume restarts it
        // along with the scan frame and scan line.
        zbarview.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The scanner view releases its resources, then the activity leaves the shared list before
        // the framework teardown.
        zbarview.onDestroy();
        MyApplication.remove(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        zbarview.stopCamera();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Repeats the three start calls from onCreate, so returning from another screen resumes
        // scanning; on first launch these run right after the ones in onCreate.
        zbarview.startCamera();
        //开启扫描框
        zbarview.showScanRect();
        //开启扫描线
        zbarview.startSpot();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        Log.d(TAG, "扫描结果" + result);
        GetDepDiseaseForPage(result);
        finish();
    }

    private void GetDepDiseaseForPage(String result) {
        // The lookup runs on the IO scheduler and its callbacks run on the main thread, so they
        // may start activities directly.
        NetServices.Factory.getService().GetMedicationTypeScanBarCode(result).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver<ScanMedicineEntity>(this,
                        false) {
                    @Override
                    protected void onSuccees(BaseEntity<ScanMedicineEntity> t) throws Exception {
                        int medicationType = t.getData().getMedicationType();
                        int medicationId = t.getData().getMedicationId();
                        // Medication type 1 opens MedicineDetailActivity with "MedicationId"; any
                        // other value opens TeyaoDetailActivity with the same id as
                        // "SpecialMedicationCommonId".
                        if (medicationType == 1) {
                            Intent intent = new Intent(ScanMedicineActivity.this, MedicineDetailActivity.class);
                            intent.putExtra("MedicationId", medicationId);
                            startActivity(intent);

                        } else {
                            // Builds a one-element list whose bean carries only the id; it is
                            // passed as "bean" together with position 0, which points at its only
                            // entry.
                            List<MedicineListEntity.ReturnDataBean> list = new ArrayList<>();
                            MedicineListEntity.ReturnDataBean bean = new MedicineListEntity.ReturnDataBean();
                            bean.setSpecialMedicationCommonId(medicationId);
                            list.add(bean);

                            Intent intent = new Intent(ScanMedicineActivity.this, TeyaoDetailActivity.class);
                            intent.putExtra("SpecialMedicationCommonId", medicationId);
                            intent.putExtra("position", 0);
                            intent.putExtra("bean", (Serializable) list);
                            startActivity(intent);
                        }

                    }

                    @Override
                    protected void onFailure(Throwable ex, String errorMsg, boolean isNetWorkError) throws Exception {
                        // Failure handling is left to the base observer, and no screen is opened;
                        // an empty response also opens nothing.
                        super.onFailure(ex, errorMsg, isNetWorkError);

                    }

                    @Override
                    protected void onSucceesEmpty() throws Exception {

                    }
                });
    }

    /**
     * Brightness changes are ignored.
     */
    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        // If the camera cannot open, a toast is shown and the screen closes, since scanning is
        // impossible.
        Toast.makeText(this, "打开相机出错", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back is consumed by returning true, so the default back handling does not run a second
        // time; other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (type == 12) {
                MyApplication.exit();

            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
