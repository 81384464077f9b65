// Stand-in for JPush (cn.jpush.android.api), which no registry here serves: only the members this app
// calls. There is no push service: the calls are logged, and the registration id is made once per
// install and kept in the app's preferences. A push is played by the phone's "push" command
// (stubs/driver/Phone), which sends ACTION_MESSAGE_RECEIVED to the app as the push service does.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.UUID;

public class JPushInterface {
    /** The broadcast that hands a custom message to the app's receiver, and its extras. */
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String EXTRA_TITLE = "cn.jpush.android.TITLE";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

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
