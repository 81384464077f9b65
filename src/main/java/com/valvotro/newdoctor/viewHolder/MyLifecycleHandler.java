/*
 * Counts started activities across the app: a rise from 0 to 1 reports onFront, and a fall back to
 * 0 reports onBack. register sets the listener and attaches the callbacks, so the count only
 * reflects starts and stops seen after that call.
 */
package com.valvotro.newdoctor.viewHolder;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Tells when the app comes to the foreground (its first activity starts) and goes to the
 * background (its last started activity stops).
 */
public class MyLifecycleHandler implements Application.ActivityLifecycleCallbacks {
    private int mStarted;
    private OnAppStatusListener mListener;

    public interface OnAppStatusListener {
        void onFront();

        void onBack();
    }

    public void register(Application application, OnAppStatusListener listener) {
        mListener = listener;
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // When moving between two activities, the new one starts before the old one stops, so the
        // count stays above 0 and no back and front pair fires.
        mStarted++;
        if (mStarted == 1 && mListener != null) {
            mListener.onFront();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        mStarted--;
        if (mStarted == 0 && mListener != null) {
            mListener.onBack();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
