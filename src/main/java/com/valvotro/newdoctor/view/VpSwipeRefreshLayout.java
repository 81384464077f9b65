/*
 * Lets a swipe-to-refresh container give up a gesture to its children once the finger moves mostly
 * sideways, so horizontal drags reach the child while vertical pulls still trigger refresh; DOWN
 * records the start point and each MOVE is measured against it.
 */
package com.valvotro.newdoctor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class VpSwipeRefreshLayout extends SwipeRefreshLayout {
    private float startX;
    /**
     * Device-scaled pixel distance a finger must travel before movement counts as a drag.
     */
    private final int mTouchSlop;
    private float startY;
    // 是否可以进行VP拖动
    private boolean mIsVpDragger;

    public VpSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (mIsVpDragger) {//如果可以进行VP拖动，不做拦截
                    return false;
                }
                float endY = ev.getY();
                float endX = ev.getX();
                float distanceX = Math.abs(endX - startX);
                float distanceY = Math.abs(endY - startY);
                // Example with slop 8: moving 20 sideways and 5 down gives 20 > 8 and 20 > 5, so
                // the flag is set and the rest of the gesture is left alone until UP or CANCEL.
                if (distanceX > mTouchSlop && distanceX > distanceY) {//左右滑动，可以进行VP拖动
                    mIsVpDragger = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_DOWN:
                startY = ev.getY();
                startX = ev.getX();
                mIsVpDragger = false;
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                //恢复
                mIsVpDragger = false;
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
