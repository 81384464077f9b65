/*
 * Shows one image from a URL full-screen in a zoomable PhotoView. onCreateView loads the image at
 * original resolution with Glide behind a loading dialog and keeps the bitmap in saveBitmap. A tap
 * finishes the host activity. A long press hands saveBitmap to saveImageToGallery, which writes a
 * JPEG under the public Downloads folder and registers it with the media store.
 */
package com.valvotro.newdoctor.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.valvotro.newdoctor.MyApplication;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.dialog.LoadDialog;
import com.valvotro.newdoctor.utils.ToastUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PictureSlideFragment extends Fragment {

    private PhotoView imageView;
    private String url;
    /**
     * Null until Glide delivers the bitmap; the long-press handler checks it to tell whether there
     * is anything to save.
     */
    private Bitmap saveBitmap;
    public static PictureSlideFragment newInstance(String url) {
        PictureSlideFragment pictureSlideFragment = new PictureSlideFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        pictureSlideFragment.setArguments(bundle);
        return pictureSlideFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments from newInstance; the URL is read once here and then used by
        // onCreateView.
        url = getArguments().getString("url");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater
                .inflate(R.layout.fragment_picture_slide, container, false);
        imageView = (PhotoView) rootView.findViewById(R.id.photo_view_pic);
        // Allows zoom up to 30 times. The bitmap is decoded at its original size below, so
        // enlarged detail comes from real pixels.
        imageView.setMaximumScale(30);
        LoadDialog.show(getContext());
        // The request is bound to the application context, so it is not cancelled along with this
        // fragment. The loading dialog is cleared both on success and on failure.
        Glide.with(MyApplication.getContext())
                .asBitmap()
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .load(url)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                       imageView.setImageBitmap(resource);
                        saveBitmap=resource;
                        LoadDialog.clear();
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        LoadDialog.clear();
                    }
                });
        imageView.setOnPhotoTapListener(new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(ImageView view, float x, float y) {
                // getActivity() returns null once the fragment is detached; the empty catch
                // absorbs the exception that follows.
                try {
                    getActivity().finish();
                } catch (Exception e) {

                }

            }
        });
        imageView.setOnLongClickListener(new View.OnLongClickListener() {

            public boolean onLongClick(View v) {
               // Before the load finishes, or after it has failed, a long press only shows a
               // toast. Returning true consumes the event in both cases.
               if (saveBitmap!=null){
                   saveImageToGallery(MyApplication.getContext(), saveBitmap, "picture");
            } else{
                ToastUtil.setToast("无法保存图片");
            }
                return true;
            }
        });

        // Setting the listener again replaces the one set above, so this is the handler a tap
        // reaches.
        imageView.setOnPhotoTapListener(new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(ImageView view, float x, float y) {
                getActivity().finish();
            }
        });
        return rootView;
    }

    /**
     * Returns the default display's width in pixels, read through the host activity's window
     * manager.
     */
    private int getScreenWidth(PictureSlideFragment pictureSlideFragment) {
        WindowManager windowManager = getActivity().getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        int screenWidth = display.getWidth();
        int screenHeight = display.getHeight();
        return screenWidth;
    }

    // 首先保存图片
    public void saveImageToGallery(Context context, Bitmap bmp, String fileName) {
        String fileNames;
        //重新生成文件名
        fileNames = fileName +new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".JPEG";
       //LS为保存的相册文件名
        String savePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + File.separator + "LS";
        File appDir = new File(savePath);
        if (!appDir.exists()) {
            // mkdir creates only the final "LS" level below the Downloads directory.
            appDir.mkdir();
        }
        File file = new File(appDir, fileNames);
        FileOutputStream fos = null;

        try {
            fos = new FileOutputStream(file);
            // Writes JPEG at quality 80. The returned flag picks the success or failure toast
            // below. An IOException from opening, writing or closing the file shows the failure
            // toast through the outer catch.
            boolean isSuccess = bmp.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            fos.flush();
            fos.close();
            try {
                // Also inserts a copy into the media store, titled with the file name. A
                // FileNotFoundException here is only logged, and the scan broadcast still runs.
                MediaStore.Images.Media.insertImage(context.getContentResolver(),
                        file.getAbsolutePath(), fileNames, null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            // 最后通知图库更新
            System.out.println("发送广播通知系统图库刷新数据");
            Uri uri = Uri.fromFile(file);
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            if (isSuccess) {
                Toast.makeText(context, "图片已保存至系统相册，请到相册中查看", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, "图片保存失败", Toast.LENGTH_SHORT).show();
            }
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(context, "图片保存失败", Toast.LENGTH_SHORT).show();
        }
    }
}
