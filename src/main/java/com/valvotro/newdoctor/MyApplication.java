/*
 * Sets up process-wide services when the application starts and holds shared login, doctor, area
 * and session state in static fields. onCreate runs setup in a fixed order: downloader, network
 * layer, WeChat registration, crash reporting chosen by IS_DEBUG, a per-process WebView data
 * directory, push, the image picker loader, the local database, a badge reset, and then a
 * foreground listener. Other classes reach the context, database sessions and WeChat API through
 * the static getters and fields, which hold null or default values until onCreate has run.
 */
package com.valvotro.newdoctor;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.util.Log;
import android.webkit.WebView;

import cn.jpush.android.api.JPushInterface;

import com.bilibili.boxing.BoxingMediaLoader;
import com.facebook.stetho.Stetho;
import com.liulishuo.filedownloader.FileDownloader;
import com.maning.librarycrashmonitor.MCrashMonitor;
import com.maning.librarycrashmonitor.listener.MCrashCallBack;
import com.valvotro.newdoctor.constants.AppConfig;
import com.valvotro.newdoctor.db.gen.DaoMaster;
import com.valvotro.newdoctor.db.gen.DaoSession;
import com.valvotro.newdoctor.net.NetServices;
import com.valvotro.newdoctor.utils.BadgeUtil;
import com.valvotro.newdoctor.utils.BoxingGlideLoader;
import com.valvotro.newdoctor.utils.SpUtils;
import com.valvotro.newdoctor.viewHolder.MyLifecycleHandler;
import com.valvotro.newdoctor.wxapi.WXPayEntryActivity;
import com.valvotro.okhttp.RetrofitFactory;
import com.valvotro.okhttp.entity.AreaEntity;
import com.valvotro.okhttp.entity.DailyTaskEntity;
import com.valvotro.okhttp.entity.DoctorInfoEntity;
import com.valvotro.okhttp.entity.Login;
import com.valvotro.okhttp.entity.MedicationCompanyEntity;
import com.tencent.bugly.Bugly;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.File;
import java.util.LinkedList;
import java.util.List;

public class MyApplication extends Application {
    /**
     * Set first in onCreate; getContext returns null before that, and webviewSetPath reads it.
     */
    private static Context context;
    /**
     * 存放Activity的集合
     */
    public static final List<Activity> mActivities = new LinkedList<Activity>();

    public static int doctorStatus = 1;
    public static boolean isLogin;
    public static int badgeNumber = 0;//角标
    public static Login LoginEntity;
    public static DoctorInfoEntity DoctorInfoEntity;
    public static String baiduToken = "";
    public static int AreaId = 0;
    public static AreaEntity AreaInfo = null;
    public static boolean isSavePhoneLogin = false;
    public static int showCount = 0;
    /**
     * 软件隐私版本号
     */
    public static int PrivacyVersion = 1;
    public static boolean isDownload = false;
    public static DailyTaskEntity dailyTaskEntity;
    public static MedicationCompanyEntity medicationCompanyEntity;
    public static boolean isDianziChufang = false;
    public static IWXAPI mWxApi;
    public static boolean isYinliuxiaochengxu = false;
  public static boolean isoperate = false;
    private void initBackAndFront() {
        MyLifecycleHandler myLifecycleHandler = new MyLifecycleHandler();
        myLifecycleHandler.register(this, new MyLifecycleHandler.OnAppStatusListener() {
            @Override
            public void onFront() {
                Log.i("MyLifecycleHandler", "前台");
                // Each return to the foreground resets the app icon badge to zero; going to the
                // background only logs.
                badgeNumber = 0;
                Log.d("BadgeUtil", "myapplication红点显示个数" + badgeNumber);
                BadgeUtil.setBadgeCount(MyApplication.this, badgeNumber);
            }

            @Override
            public void onBack() {
                Log.i("MyLifecycleHandler", "后台");
            }
        });
    }

    public static DaoSession daoSession;

    public static DaoMaster daoMaster;


    /**
     * DevOpenHelper opens or creates the database named "Jpush_db"; the session built from it is
     * what getDbSession hands out.
     */
    private void initDbMaster() {
        /*
         * 该类是一个SQLiteOpenHelper类的子类，用于创建数据库和schema
         * */
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "Jpush_db");
        /*
         * 准备数据库
         * */
        SQLiteDatabase db = helper.getWritableDatabase();
        /*
         * 将该数据库加入到DaoMaster中
         * */
        daoMaster = new DaoMaster(db);
        daoSession = daoMaster.newSession();
    }

    /**
     * Returns daoSession as is, which is null until initDbMaster has run in onCreate.
     */
    public static DaoSession getDbSession() {
        //若已经存在则返回
        if (daoSession != null)
            return daoSession;
        else
            //否则返回null
            return null;
    }

    public static DaoMaster getDaoMaster() {
        //若已经存在则返回
        if (daoMaster != null)
            return daoMaster;
        else
            //否则返回null
            return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        FileDownloader.setup(this);

        //初始化Retrofit
        initRetrofit();
        registToWX();
        // Bugly here and MCrashMonitor below need opposite values of IS_DEBUG, so exactly one of
        // them is set up; with IS_DEBUG false as in BuildConfig, Bugly is used.
        if (!BuildConfig.IS_DEBUG)
        {
            // 非调试环境初始化Bugly
            Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        }

        //用户异常捕获及结果展示
        if (BuildConfig.IS_DEBUG) {
            MCrashMonitor.init(this, true, new MCrashCallBack() {
                @Override
                public void onCrash(File crashFile) {
                    Log.i("myapplication","CrashMonitor回调:"+crashFile.getAbsolutePath());
                }
            });
        }
        //设置webview缓存目录，避免疑问路径不同，出现异常
        webviewSetPath();
        JPushInterface.setDebugMode(true);//初始化JPush
        JPushInterface.init(this);
        initbox();//图片选择器
        initDbMaster();

        // Clears the badge on every start, before the foreground listener is registered.
        badgeNumber=0;
        Log.d("BadgeUtil","myapplication红点显示个数"+badgeNumber);
        BadgeUtil.setBadgeCount(this,badgeNumber);
        //前后台监测。
        initBackAndFront();
    }

    private void webviewSetPath() {
        // From API 28, two processes of one app cannot share a WebView data directory, so each
        // process not named after the package gets its own suffix. The suffix must be set before
        // any WebView is created in that process, which is why this runs during onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {//大于android 9 版本，避免webview多进程缓存目录引起路径异常
            String processName = getProcessName(context);
            if (!getApplicationContext().getPackageName().equals(processName)) {
                 WebView.setDataDirectorySuffix(processName);
            }
        }
    }
    //获取当前进程的名称
    public  String getProcessName(Context context) {
        // Matches this process id against the running app processes; returns null when the context
        // is null or no entry matches.
        if (context == null) return null;
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
            if (processInfo.pid == android.os.Process.myPid()) {
                return processInfo.processName;
            }
        }
        return null;
    }
    private void initbox() {
        BoxingGlideLoader gload = new BoxingGlideLoader();
        //初始化Boxing框架
        BoxingMediaLoader.getInstance().init(gload);
    }

    /**
     * 结束集合中的所有Activity
     */
    public static void exit() {
        // Finishes each tracked activity but leaves it in the list; only remove takes entries out.
        if (mActivities != null && mActivities.size() > 0) {
            for (Activity mActivity : mActivities) {
                mActivity.finish();
            }
        }
    }

    /**
     * 从Activity集合中移出当前Activity
     *
     * @param mActivity 要移除的Activity
     */
    public static void remove(Activity mActivity) {
        if (mActivities != null) {
            mActivities.remove(mActivity);
        }
    }

    /**
     * 初始化Retrofit
     */
    private void initRetrofit() {
        //初始化Retrofit
        String Token=SpUtils.getString("Token");
        // Stetho is set up only when IS_DEBUG is set. TEST is forced false
        // before the factory is built against ONLINE_URL.
        if (BuildConfig.IS_DEBUG) {
            opennetWorkDebug();
        }
        AppConfig.TEST = false;
        // The saved "Token" string is passed with ONLINE_URL to the factory, and NetServices is
        // created only after this init call.
        RetrofitFactory.getRetrofitFactory().init(MyApplication.this, AppConfig.ONLINE_URL, Token);
        NetServices.Factory.create();
    }

    private void opennetWorkDebug() {
        Stetho.initialize(
                Stetho.newInitializerBuilder(this)
                        .enableDumpapp(Stetho.defaultDumperPluginsProvider(this))
                        .enableWebKitInspector(Stetho.defaultInspectorModulesProvider(this))
                        .build());
    }

    private void registToWX() {
        String APP_ID = "YOUR_WX_APP_ID";

        // The API object from initWeiXin is kept in mWxApi for other classes to use.
        mWxApi = WXPayEntryActivity.initWeiXin(this, APP_ID);
    }

    public static Context getContext() {
        return context;
    }

}
