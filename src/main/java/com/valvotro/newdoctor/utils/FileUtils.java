/*
 * Copies a single file or a whole folder tree from the app's assets to a path under external
 * storage on a new thread. It reports success, or the I/O error message, through one callback on
 * the main thread. A single shared instance holds the application context, a main-thread handler
 * and the current callback. copyAssetsToSD returns that instance so setFileOperateCallback can be
 * chained after it. The callback field is read only when the result runs on the main thread, so a
 * callback set on the main thread right after the call still hears the result.
 */
package com.valvotro.newdoctor.utils;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 把 assets 里的文件或目录复制到外部存储
 */
public class FileUtils {
    private static FileUtils instance;

    /**
     * Holds the application context, so the shared instance keeps no activity alive.
     */
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * There is one slot: a later setFileOperateCallback replaces the earlier callback for every
     * copy still running.
     */
    private FileOperateCallback callback;

    public interface FileOperateCallback {
        void onSuccess();

        void onFailed(String error);
    }

    private FileUtils(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized FileUtils getInstance(Context context) {
        if (instance == null) {
            instance = new FileUtils(context);
        }
        return instance;
    }

    /**
     * Copies assets/srcPath (a file, or a folder with everything in it) into sdPath under the
     * external storage root, on a worker thread. The callback set afterwards hears the result on
     * the main thread.
     */
    public FileUtils copyAssetsToSD(final String srcPath, final String sdPath) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // sdPath is resolved under the external storage root. Both outcomes are posted
                    // through handler, so the callback runs on the main thread.
                    copy(srcPath, new File(Environment.getExternalStorageDirectory(), sdPath));
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onSuccess();
                            }
                        }
                    });
                } catch (final IOException e) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onFailed(e.getMessage());
                            }
                        }
                    });
                }
            }
        }).start();
        return this;
    }

    public void setFileOperateCallback(FileOperateCallback callback) {
        this.callback = callback;
    }

    /**
     * A file is written into target; a folder's content goes into target, its subfolders into
     * subfolders of the same name.
     */
    private void copy(String assetPath, File target) throws IOException {
        // An asset counts as a folder only when its listing has at least one entry. A missing path
        // also lists as empty, so it reaches open below and fails there with IOException.
        if (isFolder(assetPath)) {
            for (String child : context.getAssets().list(assetPath)) {
                String childPath = assetPath + "/" + child;
                // Trace: copying "a", which holds file x and folder b containing y, writes
                // target/x and target/b/y.
                copy(childPath, isFolder(childPath) ? new File(target, child) : target);
            }
            return;
        }
        // The target folder is created on demand before each file is written, and an existing
        // directory is reused.
        if (!target.isDirectory() && !target.mkdirs()) {
            throw new IOException("无法创建目录 " + target);
        }
        // The file keeps the last segment of its asset path as its name, and an existing file of
        // that name is overwritten.
        String name = assetPath.substring(assetPath.lastIndexOf('/') + 1);
        try (InputStream in = context.getAssets().open(assetPath);
             OutputStream out = new FileOutputStream(new File(target, name))) {
            byte[] buffer = new byte[8192];
            int n;
            // Copies 8 KB at a time until read returns -1 at the end of the stream.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
    }

    private boolean isFolder(String assetPath) throws IOException {
        String[] children = context.getAssets().list(assetPath);
        return children != null && children.length > 0;
    }
}
