/*
 * Compresses one image file with the Luban library and logs the size in bytes before compression,
 * then the output path, thread and size after it. The compressed file is only logged; nothing is
 * returned to the caller.
 */
package com.valvotro.newdoctor.utils;

import android.content.Context;
import android.util.Log;

import java.io.File;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class LubanUtils {
    public static void ComPress(String filePath,Context context){
        Log.d("图片压缩","之前"+new File(filePath).length());

        Luban.with(context)
                .load(filePath)                     //传入要压缩的图片
                .ignoreBy(100)                      //忽略不压缩图片的大小
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                        // 压缩开始前调用
                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        Log.d("图片压缩",Thread.currentThread()+file.getAbsolutePath());
                        Log.d("图片压缩","之后"+file.length());

                    }

                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用

                    }
                }).launch();
    }
}
