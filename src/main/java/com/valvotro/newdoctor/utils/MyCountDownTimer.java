/*
 * Runs the countdown for a send-verification-code TextView. While it ticks, the view shows the
 * remaining seconds and is not clickable; on finish or clear it gets back the send text and
 * becomes clickable again.
 */
package com.valvotro.newdoctor.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

public class MyCountDownTimer extends CountDownTimer {
    private TextView tv;
    public MyCountDownTimer(TextView tv,long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.tv=tv;
    }
    //取消CountDownTimer
    public void clear(){
        cancel();
        tv.setText("发送验证码");
        tv.setClickable(true);
    }
    //每个间隔回调一次，显示剩余秒数
    @Override
    public void onTick(long millisUntilFinished) {
        tv.setClickable(false);
        // Integer division truncates, so 59999 ms remaining shows as 59s.
        tv.setText(millisUntilFinished/1000+"s");
    }
    @Override
    public void onFinish() {
        tv.setText("发送验证码");
        tv.setClickable(true);
    }
}
