/*
 * Reads a redemption code, either from the camera's QR scanner or typed into a text field, and
 * looks it up on the server. A code starting with "0" goes to getHexiaoDetail, which needs
 * MyApplication.medicationCompanyEntity and opens HexiaoDeatilActivity with the returned order id.
 * Any other code goes to getRecodeList, which opens YouhuiquanHexiaoActivity with the returned
 * detail. Typed input is debounced: each edit reschedules Handler message 3 for two seconds later.
 * The camera runs from onCreate/onResume until onPause/onStop, and onDestroy drops the pending
 * message and releases the scanner.
 */
package com.valvotro.newdoctor.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.valvotro.newdoctor.MyApplication;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.entity.GetYouhuiquanHexiaoDetailEntity;
import com.valvotro.newdoctor.entity.YouhuiquanDetailEntity;
import com.valvotro.newdoctor.net.BaseComPleteObserver;
import com.valvotro.newdoctor.net.NetServices;
import com.valvotro.newdoctor.utils.ToastUtil;
import com.valvotro.newdoctor.view.ClearEditText;
import com.valvotro.okhttp.entity.BaseEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ScanCodeActivity extends AppCompatActivity implements QRCodeView.Delegate, Handler.Callback {
    /**
     * Log tag for the scan result written in onScanQRCodeSuccess.
     */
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
    @BindView(R.id.et_patient_msg)
    ClearEditText etPatientMsg;
    @BindView(R.id.tv_hexiaodetail)
    TextView tvHexiaodetail;
    @BindView(R.id.tv_hexiaodetail2)
    TextView tvHexiaodetail2;

    /**
     * Taken from the "type" intent extra, default 0; only the value 12 changes back-key handling.
     */
    private int type = 0;
    /**
     * Latest text of etPatientMsg, read when message 3 fires; it starts as "" so startsWith never
     * sees null.
     */
    private String code="";
    /**
     * Built with this activity as its Callback, so message 3 is delivered to handleMessage on the
     * main thread.
     */
    private Handler handler;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in the shared activity list. onDestroy removes it through
        // MyApplication.remove.
        MyApplication.mActivities.add(this);
        // The layout must be set before ButterKnife.bind, because binding finds views by id in it.
        setContentView(R.layout.sacan_camera);
        ButterKnife.bind(this);

        // false clears the light-status-bar flag, giving light icons on the black bar.
        setDarkStatusWhite(false);
        tvCenterTitle.setText("扫码核销");
        tvCenterTitle.setVisibility(View.VISIBLE);
        ivLeft.setVisibility(View.VISIBLE);
        // The handler must exist before the text listener below can fire, since afterTextChanged
        // uses it.
        handler=new Handler(this);
        type=getIntent().getIntExtra("type",0);
        // The delegate is set before scanning starts so the first result reaches
        // onScanQRCodeSuccess.
        zbarview.setDelegate(this);
        zbarview.startCamera();
        zbarview.showScanRect();
        zbarview.startSpot();

        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("卡券核销记录");
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ScanCodeActivity.this, HexiaoRecodeActivity.class);
                startActivity(intent);
            }
        });

        etPatientMsg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                code=s.toString();
                // Every edit cancels any pending lookup. Only text longer than five characters
                // schedules a new one, two seconds later. Example: typing "0123456" quickly
                // reschedules at "012345" and "0123456", and one lookup runs two seconds after the
                // last key. Deleting down to five characters leaves nothing pending.
                handler.removeMessages(3);
                if(!TextUtils.isEmpty(code)&&code.length()>5){
                    if(handler.hasMessages(3)){
                        handler.removeMessages(3);
                    }
                    handler.sendEmptyMessageDelayed(3,2*1000);
                }
            }
        });
        tvHexiaodetail2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * On API 23 and up, paints the status bar black; true sets dark icons and false clears that
     * flag. Below API 23 it does nothing.
     */
    protected void setDarkStatusWhite(boolean isDarkIcon) {
        if (Build.VERSION.SDK_INT >= 23) {
            View decorView = getWindow().getDecorView();
            getWindow().setStatusBarColor(getResources().getColor(android.R.color.black));
            if (decorView != null) {
                int vis = decorView.getSystemUiVisibility();
                if (isDarkIcon) {
                    vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                } else {
                    // Only the light-status-bar bit is cleared; the other system UI flags stay as
                    // they were.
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
        // Drops a scheduled lookup so it cannot start a request after the activity is gone.
        handler.removeMessages(3);
        zbarview.onDestroy(); // 销毁二维码扫描控件
        // Pairs with the MyApplication.mActivities.add in onCreate.
        MyApplication.remove(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        zbarview.stopCamera(); // 关闭摄像头预览，并且隐藏扫描框
    }

    /**
     * Restarts preview and recognition after onPause/onStop stopped the camera. On first launch
     * this repeats the start already done in onCreate.
     */
    @Override
    protected void onResume() {
        super.onResume();
        zbarview.startCamera(); // 打开后置摄像头开始预览，但是并未开始识别
        zbarview.showScanRect(); // 显示扫描矩形
        zbarview.startSpot(); // 开始识别
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        //获取扫描结果
        Log.d(TAG, "扫描结果" + result);
        // A leading "0" picks the verification-order lookup; any other code is treated as a
        // received coupon.
        if(result.startsWith("0")){
            getHexiaoDetail(result);
        }else {
            getRecodeList(result);
        }
    }

    /**
     * Runs the request on the IO scheduler and handles the reply on the main thread. A reply with
     * null data and an empty reply show the same "code not found" toast.
     */
    private void getRecodeList(String result) {
        NetServices.Factory.getService().GetReceivedOrgCoupon(result)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver<YouhuiquanDetailEntity>(ScanCodeActivity.this,true) {

                    @Override
                    protected void onSuccees(BaseEntity<YouhuiquanDetailEntity> t) throws Exception {
                        YouhuiquanDetailEntity detailEntity=t.getData();
                        if(detailEntity!=null){
                            Intent intent = new Intent(ScanCodeActivity.this, YouhuiquanHexiaoActivity.class);
                            intent.putExtra("data",detailEntity);
                            startActivity(intent);
                        }else {
                            ToastUtil.setToast("核销码不存在或核销码有误，请检查");
                        }
                    }

                    @Override
                    protected void onSucceesEmpty() throws Exception {
                        ToastUtil.setToast("核销码不存在或核销码有误，请检查");
                    }
                });
    }

    /**
     * When no company entity is loaded, this returns without a request or a toast, so the scan has
     * no visible effect.
     */
    private void getHexiaoDetail(String result) {
        if(MyApplication.medicationCompanyEntity==null){
            return;
        }
        NetServices.Factory.getService().GetVerifingOrderDetail(MyApplication.medicationCompanyEntity.getOrgId(),result)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver<GetYouhuiquanHexiaoDetailEntity>(ScanCodeActivity.this,true) {

                    @Override
                    protected void onSuccees(BaseEntity<GetYouhuiquanHexiaoDetailEntity> t) throws Exception {

                        if(t.getData()!=null){
                            Intent intent2 = new Intent(ScanCodeActivity.this, HexiaoDeatilActivity.class);
                            // The concatenation turns the order id into its text form for the
                            // "ActivityOrderId" extra.
                            intent2.putExtra("ActivityOrderId",""+t.getData().getActivityOrderId());
                            startActivity(intent2);
                        }else {
                            ToastUtil.setToast("核销码不存在或核销码有误，请检查");
                        }
                    }

                    @Override
                    protected void onSucceesEmpty() throws Exception {
                        ToastUtil.setToast("核销码不存在或核销码有误，请检查");
                    }
                });
    }


    /**
     * Without a camera the screen is useless, so it shows a toast and closes.
     */
    @Override
    public void onScanQRCodeOpenCameraError() {
        ToastUtil.setToast("打开相机出错");
        finish();
    }

    /**
     * Back is always consumed: type 12 calls MyApplication.exit, and any other type just finishes
     * this screen. Other keys go to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean intercept = false;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (type == 12) {
                    MyApplication.exit();
                } else {
                    finish();
                }
                intercept = true;
                break;
        }
        return intercept ? true : super.onKeyDown(keyCode, event);
    }

    /**
     * Only message 3 is acted on, and it routes the current code the same way a scan does.
     * Returning false lets the Handler's own handleMessage run as well; a plain Handler does
     * nothing there.
     */
    @Override
    public boolean handleMessage(Message msg) {
        if(msg.what==3){
            // code is read when the message fires, so it holds the text as of the last edit.
            if(code.startsWith("0")){
                getHexiaoDetail(code);
            }else{
                getRecodeList(code);
            }
        }
        return false;
    }
}
