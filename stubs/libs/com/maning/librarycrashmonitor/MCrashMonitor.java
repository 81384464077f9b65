// Stand-in for MCrashMonitor (com.maning.librarycrashmonitor), which no registry here serves: only the
// members this app calls. It installs an uncaught-exception handler that writes the crash into a file
// under the app's files dir (crash/), calls back with it, then hands the crash on to the previous handler.
package com.maning.librarycrashmonitor;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.maning.librarycrashmonitor.listener.MCrashCallBack;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Wraps the default uncaught-exception handler: each crash is written to a time-stamped file under
 * files/crash and handed to the callback, then passed on to whichever handler was installed before
 * init, even when writing the file fails.
 */
public class MCrashMonitor {

    private MCrashMonitor() {
    }

    public static void init(Context context, final boolean isDebug, final MCrashCallBack callBack) {
        final File dir = new File(context.getApplicationContext().getFilesDir(), "crash");
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable e) {
                try {
                    dir.mkdirs();
                    Date now = new Date();
                    File file = new File(dir, "crash_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(now) + ".txt");
                    PrintWriter out = new PrintWriter(new FileWriter(file));
                    try {
                        out.println("time: " + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(now));
                        out.println("thread: " + thread.getName());
                        out.println("device: " + Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE);
                        out.println();
                        e.printStackTrace(out);
                    } finally {
                        out.close();
                    }
                    if (isDebug) {
                        Log.e("MCrashMonitor", "crash written to " + file.getAbsolutePath(), e);
                    }
                    if (callBack != null) {
                        callBack.onCrash(file);
                    }
                } catch (Exception writeFailed) {
                    Log.e("MCrashMonitor", "could not write crash file", writeFailed);
                }
                if (previous != null) {
                    previous.uncaughtException(thread, e);
                }
            }
        });
    }
}
