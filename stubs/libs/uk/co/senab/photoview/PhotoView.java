// Stand-in for PhotoView 1.x (uk.co.senab.photoview), whose served 1.2.4 lacks the outside-tap callback this app
// overrides: only the members this app calls. An ImageView that zooms (pinch, or a double tap up to the maximum
// scale and back) and tells taps on the photo from taps beside it.
package uk.co.senab.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Zooms the photo by pinch or double tap and reports each confirmed single tap as either a photo
 * tap, given as fractions of the photo's size, or an outside tap. Unlike PhotoView, which lets a
 * zoomed photo be dragged and flung, this stub cannot pan, so a zoomed photo stays on the point
 * the gesture centred on.
 */
public class PhotoView extends ImageView {
    private final Matrix zoom = new Matrix();
    private float scale = 1f;
    private float maximumScale = 3f;
    private PhotoViewAttacher.OnPhotoTapListener tapListener;
    private final GestureDetector taps;
    private final ScaleGestureDetector pinch;

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        taps = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (tapListener == null) {
                    return performClick();
                }
                tap(e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                zoomBy((scale > 1f ? 1f : maximumScale) / scale, e.getX(), e.getY());
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                performLongClick();
            }
        });
        pinch = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                zoomBy(Math.max(1f, Math.min(maximumScale, scale * d.getScaleFactor())) / scale, d.getFocusX(),
                        d.getFocusY());
                return true;
            }
        });
    }

    public void setMaximumScale(float maximumScale) {
        this.maximumScale = maximumScale;
    }

    public void setOnPhotoTapListener(PhotoViewAttacher.OnPhotoTapListener listener) {
        tapListener = listener;
    }

    /** A click without a touch (as the phone's driver taps) is a tap in the middle of the view. */
    @Override
    public boolean performClick() {
        if (tapListener == null) {
            return super.performClick();
        }
        tap(getWidth() / 2f, getHeight() / 2f);
        return true;
    }

    private void tap(float x, float y) {
        RectF photo = photoRect();
        if (photo != null && photo.contains(x, y)) {
            tapListener.onPhotoTap(this, (x - photo.left) / photo.width(), (y - photo.top) / photo.height());
        } else {
            tapListener.onOutsidePhotoTap();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        pinch.onTouchEvent(event);
        taps.onTouchEvent(event);
        return true;
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        boolean changed = super.setFrame(l, t, r, b);
        fit();
        return changed;
    }

    @Override
    public void setImageDrawable(android.graphics.drawable.Drawable drawable) {
        super.setImageDrawable(drawable);
        fit();
    }

    /** Shows the whole photo, centred, at scale 1. */
    private void fit() {
        if (getDrawable() == null || getWidth() == 0) {
            return;
        }
        RectF src = new RectF(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
        zoom.setRectToRect(src, new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        scale = 1f;
        setImageMatrix(zoom);
    }

    private void zoomBy(float factor, float x, float y) {
        zoom.postScale(factor, factor, x, y);
        scale *= factor;
        if (scale <= 1f) {
            fit();
        } else {
            setImageMatrix(zoom);
        }
    }

    private RectF photoRect() {
        if (getDrawable() == null) {
            return null;
        }
        RectF r = new RectF(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
        zoom.mapRect(r);
        return r;
    }
}
