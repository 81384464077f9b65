/*
 * Wraps Glide loads for image views, each with fixed placeholder and error drawables chosen for a
 * kind of picture, plus a loader that sets a plain view's background. Every method starts its
 * request through the application context, so loads follow the application lifecycle rather than
 * an activity's. Each call is asynchronous: it returns at once and the image is delivered later on
 * the main thread.
 */
package com.valvotro.newdoctor.utils;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.valvotro.newdoctor.MyApplication;
import com.valvotro.newdoctor.R;

public class GlideUtils {

    private static final String TAG = "GlideUtils";

    public static void loadCommonmage(String url, ImageView imageView) {
        // The same drawable serves as placeholder while loading and as the error image on failure;
        // dontAnimate shows the result without a cross-fade.
        RequestOptions requestOptions = new RequestOptions().error(R.drawable.new_nopic).placeholder(R.drawable.new_nopic).dontAnimate();
        // Rounds the loaded bitmap's corners with a 5-pixel radius; the later apply of
        // requestOptions sets no transform, so both the rounding and the drawables take effect.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(5));
        Glide.with(MyApplication.getContext()).load(url).apply(options).apply(requestOptions).into(imageView);
    }

    public static void loadCommonmage(String url) {

    }

    /**
     * Loads with Glide defaults: no placeholder, no error image and no corner rounding.
     */
    public static void loadcode(String url, ImageView imageView) {
        Glide.with(MyApplication.getContext()).load(url).into(imageView);
    }

    public static void loadKeshiCommonmage(String url, ImageView imageView) {
        // Differs from loadCommonmage only in the placeholder shown while loading; a failure still
        // shows new_nopic.
        RequestOptions requestOptions = new RequestOptions().error(R.drawable.new_nopic).placeholder(R.drawable.bg1).dontAnimate();
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(5));
        Glide.with(MyApplication.getContext()).load(url).apply(options).apply(requestOptions).into(imageView);
    }

    public static void loadMedicaineCommonmage(String url, ImageView imageView) {
        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.yaopin).error(R.drawable.yaopin);
        Glide.with(MyApplication.getContext()).load(url).apply(requestOptions).into(imageView);
    }


    public static void loadShopCommonmage(String url, ImageView imageView) {
        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.icon_no_medicine).error(R.drawable.icon_no_medicine);
        Glide.with(MyApplication.getContext()).load(url).apply(requestOptions).into(imageView);
    }


    public static void loadOtherCommonmage(String url, ImageView imageView) {
        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.new_nopic).error(R.drawable.new_nopic);
        Glide.with(MyApplication.getContext()).load(url).apply(requestOptions).into(imageView);
    }


    /**
     * The caller's drawable resource id is used as both placeholder and error image, so one
     * picture stands in until a load succeeds.
     */
    public static void loadCommonmage(String url, ImageView imageView, int error) {
        RequestOptions requestOptions = new RequestOptions().placeholder(error);
        Glide.with(MyApplication.getContext()).load(url).apply(requestOptions.error(error)).into(imageView);
    }

    public static void loadDoctorImage(String url, ImageView imageView) {
        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.doctor_default_img).error(R.drawable.doctor_default_img);
        Glide.with(MyApplication.getContext()).load(url).apply(requestOptions).into(imageView);
    }

    public static void loadOrgImage(String url, ImageView imageView) {
        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.dianpu_moren).error(R.drawable.dianpu_moren);
        Glide.with(MyApplication.getContext()).load(url).apply(requestOptions).into(imageView);
    }

    public static void loadPatientImage(String url, ImageView imageView) {
        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.patient_default_img).error(R.drawable.patient_default_img);
        Glide.with(MyApplication.getContext()).load(url).apply(requestOptions).into(imageView);
    }

    public static void loadPatientImage(String url, ImageView imageView, int sex) {
        if (sex == 1) {
            RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.nanhai).error(R.drawable.nanhai);
            Glide.with(MyApplication.getContext()).load(url).apply(requestOptions).into(imageView);
        } else if (sex == 2) {
            RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.nvhai).error(R.drawable.nvhai);
            Glide.with(MyApplication.getContext()).load(url).apply(requestOptions).into(imageView);
        } else if (sex == 3) {
            RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.nvhai).error(R.drawable.nvhai);
            Glide.with(MyApplication.getContext()).load(url).apply(requestOptions).into(imageView);
        }

    }

    /**
     * Uses a custom target instead of an ImageView, so the loaded drawable becomes the view's
     * background; no placeholder or error drawable is set.
     */
    public static void loadbackGround(final String imagepath, final View view) {
        Glide.with(MyApplication.getContext())
                .load(imagepath)
                .into(new SimpleTarget<Drawable>(){
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        view.setBackground(resource);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // A failed load only logs the path and the error drawable; the background
                        // is left unchanged.
                        Log.d(TAG, "图片加载失败" + imagepath + "-------" + errorDrawable);
                    }
                });
    }

    /**
     * Glide loads asynchronously, so the layout is made visible right after the request starts,
     * before the image has arrived or failed.
     */
    public static void loadgif(String url, ImageView imageView, final LinearLayout lingLi) {
        // Concatenating with an empty string lets a null url be logged as the text null.
        Log.d(TAG, "" + url);
        Glide.with(MyApplication.getContext()).load(url).error(R.drawable.new_nopic).into(imageView);
        lingLi.setVisibility(View.VISIBLE);
    }
}
