// Stand-in for JPush (cn.jpush.android.api), which no registry here serves: only the members this app
// calls. There is no push service: the calls are logged, and the registration id is made once per
// install and kept in the app's preferences.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.UUID;

public class JPushInterface {

    private JPushInterface() {
    }

    public static void setDebugMode(boolean debug) {
        Log.i("StandIn", "JPush setDebugMode " + debug);
    }

    public static void init(Context context) {
        Log.i("StandIn", "JPush init " + context.getPackageName());
    }

    public static String getRegistrationID(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("standin_jpush", Context.MODE_PRIVATE);
        String id = prefs.getString("registration_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 18);
            prefs.edit().putString("registration_id", id).apply();
        }
        Log.i("StandIn", "JPush getRegistrationID " + id);
        return id;
    }
}
