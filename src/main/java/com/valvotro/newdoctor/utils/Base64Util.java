/*
 * Turns an image file into a Base64 string: readFile loads all of its bytes, and imageToBase64
 * encodes them without line breaks.
 */
package com.valvotro.newdoctor.utils;

import android.util.Base64;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 图片文件转 Base64（上传图片用）
 */
public class Base64Util {
    private static final String TAG = "Base64Util";

    /**
     * @return the file's bytes as Base64 on one line (no data: prefix); "" when the file cannot
     *         be read
     */
    public static String imageToBase64(String path) {
        byte[] bytes = readFile(path);
        if (bytes == null) {
            return "";
        }
        // Every 3 bytes become 4 characters, so a 3000-byte image gives a 4000-character string.
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    static byte[] readFile(String path) {
        if (path == null) {
            return null;
        }
        File file = new File(path);
        if (!file.isFile()) {
            return null;
        }
        // The buffer is sized from the file length up front; the loop below keeps reading because
        // one read may return fewer bytes than asked, and a negative count ends it at end of file.
        byte[] data = new byte[(int) file.length()];
        try (InputStream in = new FileInputStream(file)) {
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return data;
        } catch (IOException e) {
            Log.e(TAG, "读取图片失败 " + path, e);
            return null;
        }
    }
}
