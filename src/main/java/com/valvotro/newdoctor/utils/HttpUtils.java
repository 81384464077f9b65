/*
 * Holds a lazily created shared HttpUtils instance with an empty registration method.
 */
package com.valvotro.newdoctor.utils;

/**
 * 网络工具类
 */

public class HttpUtils {
    public static  HttpUtils httpUtils;
    /**
     * Creates the instance on first call and returns that same object afterwards unless httpUtils
     * is reassigned.
     */
    public static  HttpUtils getInstanse()
    {
        if(httpUtils==null)
        {
            httpUtils=new HttpUtils();
        }
        return httpUtils;
    }

    public void OrgRegisterUser()
    {

    }
}
