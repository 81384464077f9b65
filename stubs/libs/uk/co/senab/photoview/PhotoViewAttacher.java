// Stand-in for PhotoView 1.x (uk.co.senab.photoview), whose served 1.2.4 lacks the outside-tap callback this app
// overrides: only the members this app calls.
package uk.co.senab.photoview;

import android.view.View;

public class PhotoViewAttacher {

    public interface OnPhotoTapListener {
        /** A tap on the photo, at x and y as fractions of its width and height. */
        void onPhotoTap(View view, float x, float y);

        /** A tap beside the photo. */
        void onOutsidePhotoTap();
    }
}
