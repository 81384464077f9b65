// Stand-in for PhotoView 2.x (com.github.chrisbanes.photoview), which no registry here serves: only the
// members this app calls. Zooming comes from the 1.x stand-in it extends (uk.co.senab.photoview); the 2.x
// tap listener is mapped onto 1.x's.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import uk.co.senab.photoview.PhotoViewAttacher;

public class PhotoView extends uk.co.senab.photoview.PhotoView {

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPhotoTapListener(final OnPhotoTapListener listener) {
        super.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                listener.onPhotoTap(PhotoView.this, x, y);
            }

            @Override
            public void onOutsidePhotoTap() {
            }
        });
    }
}
