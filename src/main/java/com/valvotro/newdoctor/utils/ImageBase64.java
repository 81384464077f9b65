package com.valvotro.newdoctor.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * 图片转字节（微信分享缩略图 thumbData）
 */
public class ImageBase64 {
    /**
     * @return the bitmap as PNG bytes; the bitmap is left as it is
     */
    public static byte[] bmpToByteArray(Bitmap bmp) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        return output.toByteArray();
    }
}
