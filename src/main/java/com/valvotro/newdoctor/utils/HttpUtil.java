/*
 * Sends a POST carrying an access token and returns the response body as one string. The post
 * overloads fill in defaults step by step: a form-urlencoded content type, then a charset, then
 * the token query parameter, before postGeneralUrl opens the connection, writes the body, reads
 * the reply and disconnects.
 */
package com.valvotro.newdoctor.utils;

import android.util.Log;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

public class HttpUtil {
    private static final String TAG = "HttpUtil";

    public static String post(String requestUrl, String accessToken, String params)
            throws Exception {
        String contentType = "application/x-www-form-urlencoded";
        return HttpUtil.post(requestUrl, accessToken, contentType, params);
    }

    /**
     * @param requestUrl  请求地址
     * @param accessToken 访问token
     * @return 返回响应结果
     * @throws Exception
     */
    public static String post(String requestUrl, String accessToken, String contentType, String params)
            throws Exception {
        String encoding = "UTF-8";
        // Any URL containing nlp is sent and read as GBK instead of UTF-8, so both the params and
        // the reply use that charset.
        if (requestUrl.contains("nlp")) {
            encoding = "GBK";
        }
        return HttpUtil.post(requestUrl, accessToken, contentType, params, encoding);
    }

    public static String post(String requestUrl, String accessToken, String contentType, String params, String encoding)
            throws Exception {
        // The token becomes the first query parameter, so requestUrl is expected without its own
        // query string; for example .../ocr becomes .../ocr?access_token=T.
        String url = requestUrl + "?access_token=" + accessToken;
        return HttpUtil.postGeneralUrl(url, contentType, params, encoding);
    }

    public static String postGeneralUrl(String generalUrl, String contentType, String params, String encoding)
            throws Exception {
        URL url = new URL(generalUrl);
        // 打开和URL之间的连接
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", contentType);
        connection.setRequestProperty("Connection", "Keep-Alive");
        connection.setUseCaches(false);
        connection.setDoOutput(true);
        connection.setDoInput(true);

        DataOutputStream out = null;
        BufferedReader br = null;
        try {
            // 得到请求的输出流对象
            out = new DataOutputStream(connection.getOutputStream());
            // The body is encoded with the same charset later used to decode the response.
            out.write(params.getBytes(encoding));
            out.flush();
            out.close();

            // 建立实际的连接
            connection.connect();
            // 获取所有响应头字段
            Map<String, List<String>> headers = connection.getHeaderFields();
            // 遍历所有的响应头字段
            for (String key : headers.keySet()) {
                // Each response header is printed to standard error; the status line appears under
                // a null key.
                System.err.println(key + "--->" + headers.get(key));
            }
            // 定义 BufferedReader输入流来读取URL的响应
            br = new BufferedReader(new InputStreamReader(connection.getInputStream(), encoding));
            String getLine;
            String result = "";
            while ((getLine = br.readLine()) != null) {
                // readLine strips line breaks, so a multi-line reply comes back joined into one
                // line.
                result += getLine;
            }
            br.close();
            System.err.println("result:" + result);
            Log.d(TAG, "身份证识别结果" + result);
            return result;
        } finally {
            // On an exception this closes whichever stream was opened; the nested finally still
            // disconnects even if a close throws.
            try {
                if (out != null) {
                    out.close();
                }
                if (br != null) {
                    br.close();
                }
            } finally {
                connection.disconnect();
            }
        }
    }
}
