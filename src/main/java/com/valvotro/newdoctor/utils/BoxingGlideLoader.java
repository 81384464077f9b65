/*
 * Supplies thumbnails to the Boxing image picker: each call has Glide load a local image file at
 * the requested size, center-cropped into the view.
 */
package com.valvotro.newdoctor.utils;

import android.widget.ImageView;

import com.bilibili.boxing.loader.IBoxingMediaLoader;
import com.bumptech.glide.Glide;

import java.io.File;

/**
 * 图片选择器（Boxing）的缩略图加载，用 Glide
 */
public class BoxingGlideLoader implements IBoxingMediaLoader {

    @Override
    public void displayThumbnail(ImageView img, String absPath, int width, int height) {
        // Glide is bound to the view's context, so the request follows that context's lifecycle.
        Glide.with(img.getContext())
                .load(new File(absPath))
                .override(width, height)
                .centerCrop()
                .into(img);
    }
}
