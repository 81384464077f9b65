package com.valvotro.newdoctor.constants;

/**
 * Server address and WeChat keys. The server address is the system property "app.server"; without
 * it the server on this machine is used. It always ends with "/", as callers append paths to it.
 */
public class AppConfig {

    public static String ONLINE_URL = server();

    public static String TEST_URL = ONLINE_URL;

    public static boolean TEST = false;

    public static final String APP_ID = "YOUR_WX_APP_ID";

    public static final String APP_SECRET = "YOUR_WX_APP_SECRET";

    private static String server() {
        String url = System.getProperty("app.server", "http://127.0.0.1:8080/");
        return url.endsWith("/") ? url : url + "/";
    }
}
