// Stand-in for BGAQRCode (cn.bingoogolapple.qrcode), which no registry here serves in a version with the
// members this app calls: only those members.
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;

import cn.bingoogolapple.qrcode.core.QRCodeView;

public class ZXingView extends QRCodeView {

    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Hands the view a code the camera would have decoded. While spotting, the delegate gets it on
     * the main thread and spotting stops until startSpot() is called again.
     */
    public void decoded(final String text) {
        if (!spotting || delegate == null) {
            Log.i("StandIn", "QRCode decoded " + text + " ignored (not spotting)");
            return;
        }
        Log.i("StandIn", "QRCode decoded " + text);
        spotting = false;
        final Delegate target = delegate;
        Runnable deliver = new Runnable() {
            @Override
            public void run() {
                target.onScanQRCodeSuccess(text);
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver.run();
        } else {
            new Handler(Looper.getMainLooper()).post(deliver);
        }
    }
}
