/*
 * Downloads a PDF over HTTP into the app cache on a new thread. Back on the main thread, it opens
 * the file in the app's document screen through a FileProvider content URI, or shows a toast on
 * failure. A single shared instance owns the OkHttp client and the main-thread handler. showPDF
 * does the thread hand-off and download does the blocking write. The file name comes from the
 * URL's hash, so asking again for the same URL downloads again over the same file.
 */
package com.valvotro.newdoctor.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.valvotro.newdoctor.ui.ReviewDocumentActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 查阅 PDF 报告：下载到缓存目录后用 ReviewDocumentActivity 打开
 */
public class PDFviewUtils {
    private static PDFviewUtils instance;

    private final OkHttpClient client = new OkHttpClient();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized PDFviewUtils getInstanse() {
        if (instance == null) {
            instance = new PDFviewUtils();
        }
        return instance;
    }

    /**
     * Downloads the PDF on a worker thread into cache/pdf, then starts ReviewDocumentActivity
     * with ACTION_VIEW on its FileProvider address and the title as extra "title". A failed
     * download toasts "报告下载失败".
     */
    public void showPDF(final Context context, final String url, final String title) {
        // A null or empty URL is refused before any thread starts.
        if (TextUtils.isEmpty(url)) {
            ToastUtil.setToast("报告地址为空，无法查阅");
            return;
        }
        final File dir = new File(context.getCacheDir(), "pdf");
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The name is the hex of String.hashCode: hash 255 gives "ff.pdf", and a negative
                // hash gives eight hex digits. Two URLs with equal hashes share one file.
                final File file = new File(dir, Integer.toHexString(url.hashCode()) + ".pdf");
                boolean ok = download(url, file);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!ok) {
                            ToastUtil.setToast("报告下载失败");
                            return;
                        }
                        // The authority must match the manifest and cache/pdf must be among the
                        // provider's paths; otherwise getUriForFile throws.
                        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
                        Intent intent = new Intent(context, ReviewDocumentActivity.class);
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setDataAndType(uri, "application/pdf");
                        intent.putExtra("title", title);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // Starting an activity from a non-activity context requires NEW_TASK.
                        if (!(context instanceof Activity)) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        context.startActivity(intent);
                    }
                });
            }
        }).start();
    }

    private boolean download(String url, File file) {
        // Creates the parent folder when it is missing; if that fails, no request is made.
        if (!file.getParentFile().isDirectory() && !file.getParentFile().mkdirs()) {
            return false;
        }
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            // A non-2xx answer counts as failure and leaves any earlier copy of the file
            // untouched, because the file is not opened.
            if (!response.isSuccessful() || response.body() == null) {
                return false;
            }
            // FileOutputStream writes the file from the start, replacing what an earlier download
            // left there.
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
            return true;
        } catch (IOException | IllegalArgumentException e) {
            return false;
        }
    }
}
