// Stand-in for BGAQRCode (cn.bingoogolapple.qrcode), which no registry here serves in a version with the
// members this app calls: only those members.
// It plays the camera: there is none; the calls keep their state and are logged, and a decoded
// code is handed in from outside (ZXingView.decoded).
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

public abstract class QRCodeView extends FrameLayout {
    protected Delegate delegate;
    protected boolean cameraOn;
    protected boolean scanRectShown;
    protected boolean spotting;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void startCamera() {
        cameraOn = true;
        Log.i("StandIn", "QRCode startCamera");
    }

    public void showScanRect() {
        scanRectShown = true;
        Log.i("StandIn", "QRCode showScanRect");
    }

    public void startSpot() {
        spotting = true;
        Log.i("StandIn", "QRCode startSpot");
    }

    public void stopCamera() {
        spotting = false;
        scanRectShown = false;
        cameraOn = false;
        Log.i("StandIn", "QRCode stopCamera");
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
        Log.i("StandIn", "QRCode onDestroy");
    }

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }
}
