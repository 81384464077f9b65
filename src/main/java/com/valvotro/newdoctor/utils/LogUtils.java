/*
 * Wraps android.util.Log so that messages are written only while the static isDebug flag is true;
 * the flag starts false.
 */
package com.valvotro.newdoctor.utils;

import android.util.Log;

public class LogUtils {
    public static boolean isDebug = false;

    public static void d(String tag, String message) {
        if (isDebug) {
            // Appending an empty string makes a null tag the text "null".
            Log.d(tag + "", message);
        }
    }

    public static void e(String tag, String message) {
         
        if (isDebug) {
            Log.e(tag + "", message);
        }
    }

    public static void e( String message) {
        if (isDebug) {
            Log.e("", message);
        }
    }
    public static void e(Class tag, String message) {
        if (isDebug) {
            // This overload builds the tag from jiemo_ followed by the class's simple name.
            Log.e("jiemo_" + tag.getSimpleName(), message);
        }
    }
}
