/*
 * Sizes and draws a banner indicator from the library's shared config. Every page gets a round dot
 * of the normal width, the current page gets a bar of the selected width, and the indicator space
 * separates them. With one page or none, the base measurement is kept and nothing extra is drawn.
 */
package com.valvotro.newdoctor.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.youth.banner.indicator.BaseIndicator;

/**
 * Banner indicator: a small dot per page, the current page drawn as a wider bar.
 */
public class MyCircleIndicator extends BaseIndicator {
    private final RectF mRect = new RectF();

    public MyCircleIndicator(Context context) {
        this(context, null);
    }

    public MyCircleIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyCircleIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private int dotSize() {
        // At least 1 px, so the width sums and corner radius never reach zero.
        return Math.max(config.getNormalWidth(), 1);
    }

    private int barWidth() {
        // The bar is never narrower than two dots; e.g. dot 10 and selected width 15 give 20.
        return Math.max(config.getSelectedWidth(), dotSize() * 2);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = config.getIndicatorSize();
        if (count <= 1) {
            return;
        }
        // e.g. 4 pages, dot 10, space 6, bar 20: 3 × (10 + 6) + 20 = 68 wide and 10 high.
        int width = (count - 1) * (dotSize() + config.getIndicatorSpace()) + barWidth();
        setMeasuredDimension(width, dotSize());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = config.getIndicatorSize();
        if (count <= 1) {
            return;
        }
        float size = dotSize();
        float left = 0;
        for (int i = 0; i < count; i++) {
            boolean selected = i == config.getCurrentPosition();
            float width = selected ? barWidth() : size;
            mPaint.setColor(selected ? config.getSelectedColor() : config.getNormalColor());
            mRect.set(left, 0, left + width, size);
            // A corner radius of half the height makes each dot a circle and the current bar a
            // pill.
            canvas.drawRoundRect(mRect, size / 2, size / 2, mPaint);
            left += width + config.getIndicatorSpace();
        }
    }
}
