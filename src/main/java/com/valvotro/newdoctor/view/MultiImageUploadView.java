/*
 * Shows a list of picture files as a grid of tiles, each with a delete button, plus an add tile
 * while fewer than mMax files are held. Every setter and every list change rebuilds all child
 * views through refresh; list changes also go through onImagesChanged so the change listener sees
 * the current list and limit. A delete reports the removed position before the rebuild, and the
 * add tile only forwards its click, leaving the caller to pick the picture and hand it back
 * through addFile.
 */
package com.valvotro.newdoctor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Grid of picked pictures, numCol per row, up to max, each with a delete handle, followed by an
 * add button while there is room. The screen picks and uploads the picture, then adds the local
 * file here; it keeps the uploaded path itself (in its own list, or in this view's tag, which is
 * cleared once the last picture is deleted). Files whose path is a web address are loaded from
 * the web.
 */
public class MultiImageUploadView extends GridLayout {
    /**
     * Kept in display order; getFiles returns this same list, and changes made to it directly
     * appear only at the next rebuild.
     */
    private final List<File> mFiles = new ArrayList<>();
    /**
     * Defaults to 9; once this many files are held the add tile is not shown.
     */
    private int mMax = 9;
    private int mImgMargin;
    private int mAddImage;
    private int mCloseImage;
    private ImageSizeConfig mSizeConfig;
    private OnClickListener mAddClickListener;
    private OnItemClickListener mItemClickListener;
    private OnDelPicListener mDelPicListener;
    private OnImageChangeListener mImageChangeListener;

    public MultiImageUploadView(Context context) {
        this(context, null);
    }

    public MultiImageUploadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Four columns until setNumCol changes it; this first refresh draws only the add tile for
        // the empty list.
        setColumnCount(4);
        refresh();
    }

    public void setMax(int max) {
        mMax = max;
        refresh();
    }

    public void setNumCol(int numCol) {
        setColumnCount(numCol);
        refresh();
    }

    public void setImgMargin(int margin) {
        mImgMargin = margin;
        refresh();
    }

    public void setAddHandlerImage(int resId) {
        mAddImage = resId;
        refresh();
    }

    public void setCloseHandlerImage(int resId) {
        mCloseImage = resId;
        refresh();
    }

    public void setImageSizeConfig(ImageSizeConfig config) {
        mSizeConfig = config;
        refresh();
    }

    public void setAddClickListener(OnClickListener listener) {
        mAddClickListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    public void setOnDelPicListener(OnDelPicListener listener) {
        mDelPicListener = listener;
    }

    public void setOnImageChangeListener(OnImageChangeListener listener) {
        mImageChangeListener = listener;
        // The listener is called at once with the current list and limit, so it must not be null.
        listener.onImageChage(mFiles, mMax);
    }

    /**
     * Adds a picture; when the view is already full the last picture is replaced by it.
     */
    public void addFile(File file) {
        // A full grid replaces instead of refusing: with max 3 and three files, a fourth drops the
        // third and is appended. The isEmpty check keeps an empty list from being shrunk when max
        // is 0 or less.
        if (mFiles.size() >= mMax && !mFiles.isEmpty()) {
            mFiles.remove(mFiles.size() - 1);
        }
        mFiles.add(file);
        onImagesChanged();
    }

    public List<File> getFiles() {
        return mFiles;
    }

    private void removeFile(int position) {
        mFiles.remove(position);
        // The tag is cleared before the listeners run, so they already see it as null.
        if (mFiles.isEmpty()) {
            setTag(null);
        }
        // The position is the index the file had before removal, so a caller's list kept in the
        // same order can drop the same index.
        if (mDelPicListener != null) {
            mDelPicListener.onDelPicListener(position);
        }
        onImagesChanged();
    }

    private void onImagesChanged() {
        refresh();
        if (mImageChangeListener != null) {
            mImageChangeListener.onImageChage(mFiles, mMax);
        }
    }

    private int itemWidth() {
        // Falls back to an 80 dp square when no size config is set.
        return mSizeConfig != null ? mSizeConfig.getWidth() : dp(80);
    }

    private int itemHeight() {
        return mSizeConfig != null ? mSizeConfig.getHeight() : dp(80);
    }

    private int dp(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    private LayoutParams itemParams() {
        LayoutParams lp = new LayoutParams();
        lp.width = itemWidth();
        lp.height = itemHeight();
        // Margins go only on the right and bottom, so the first tile sits flush with the grid's
        // top-left corner.
        lp.rightMargin = mImgMargin;
        lp.bottomMargin = mImgMargin;
        return lp;
    }

    private void refresh() {
        // All tiles are rebuilt from scratch, and each click handler captures its own position.
        removeAllViews();
        for (int i = 0; i < mFiles.size(); i++) {
            final int position = i;
            FrameLayout item = new FrameLayout(getContext());
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            item.addView(image, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            // Web paths go to Glide as address strings through source; any other file loads from
            // disk.
            loadImage(image, source(mFiles.get(i)));
            image.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        mItemClickListener.onItemClick(MultiImageUploadView.this, position);
                    }
                }
            });
            ImageView close = new ImageView(getContext());
            close.setContentDescription("删除图片");
            if (mCloseImage != 0) {
                close.setImageResource(mCloseImage);
            } else {
                close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
            }
            close.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The captured index still matches the file, because every change to the list
                    // rebuilds all tiles.
                    removeFile(position);
                }
            });
            // A 22 dp delete handle is pinned to the tile's top-right corner, over the image.
            item.addView(close, new FrameLayout.LayoutParams(dp(22), dp(22), Gravity.TOP | Gravity.RIGHT));
            addView(item, itemParams());
        }
        // The add tile is shown only below the limit, so a full grid has none.
        if (mFiles.size() < mMax) {
            ImageView add = new ImageView(getContext());
            add.setContentDescription("添加图片");
            add.setScaleType(ImageView.ScaleType.FIT_XY);
            if (mAddImage != 0) {
                add.setImageResource(mAddImage);
            } else {
                add.setImageResource(android.R.drawable.ic_menu_add);
            }
            add.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mAddClickListener != null) {
                        mAddClickListener.onClick(v);
                    }
                }
            });
            addView(add, itemParams());
        }
    }

    /**
     * A web address kept as a File has lost one slash ("http:/host/..."); give it back.
     */
    private Object source(File file) {
        String path = file.getPath();
        if (path.startsWith("http:/") || path.startsWith("https:/")) {
            return path.replaceFirst("^(https?):/+", "$1://");
        }
        return file;
    }

    /**
     * Overridable loading hook; RoundImageUploadView replaces it to round the corners.
     */
    protected void loadImage(ImageView imageView, Object source) {
        Glide.with(getContext()).load(source).into(imageView);
    }

    public interface ImageSizeConfig {
        int getWidth();

        int getHeight();
    }

    public interface OnItemClickListener {
        void onItemClick(MultiImageUploadView view, int position);
    }

    public interface OnDelPicListener {
        void onDelPicListener(int position);
    }

    public interface OnImageChangeListener {
        void onImageChage(List<File> files, int number);
    }
}
