/*
 * Reuses the whole upload grid and changes only how each tile's image is loaded.
 */
package com.valvotro.newdoctor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * MultiImageUploadView whose pictures have rounded corners.
 */
public class RoundImageUploadView extends MultiImageUploadView {

    public RoundImageUploadView(Context context) {
        super(context);
    }

    public RoundImageUploadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void loadImage(ImageView imageView, Object source) {
        // Six dp in pixels, e.g. 18 at density 3. CenterCrop runs first, so the corners are
        // rounded on the cropped tile and not on the full picture.
        int radius = (int) (6 * getResources().getDisplayMetrics().density);
        Glide.with(getContext()).load(source).transform(new CenterCrop(), new RoundedCorners(radius)).into(imageView);
    }
}
