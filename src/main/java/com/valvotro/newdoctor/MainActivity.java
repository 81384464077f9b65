/*
 * Hosts the app's five-tab main screen: a pager that does not swipe, whose fragments come from
 * FragmentFactory, and a row of tab views kept in step through selectedIndex and pageSelected.
 * initData checks runtime permissions and asks HomeUtils for a version check when nothing is
 * missing, shows a privacy dialog when the stored privacy version is behind, fetches a token on a
 * background thread, and subscribes to four RxBus topics that onDestroy unregisters. An
 * "app_update" event starts an APK download whose progress is mirrored in a notification prepared
 * by initNotification. When the download finishes, the archive's package name and signatures are
 * compared with the installed app before the install is handed to InstallApkUtil.
 */
package com.valvotro.newdoctor;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.valvotro.newdoctor.dialog.DailyTaskDialog;
import com.valvotro.newdoctor.dialog.GroupButtonDialog;
import com.valvotro.newdoctor.dialog.PrivacyChangeDialog;
import com.valvotro.newdoctor.entity.AppEntity;
import com.valvotro.newdoctor.fragment.FragmentController;
import com.valvotro.newdoctor.net.BaseComPleteObserver;
import com.valvotro.newdoctor.net.NetServices;
import com.valvotro.newdoctor.receiver.ExampleUtil;
import com.valvotro.newdoctor.receiver.NotificationClickReceiver;
import com.valvotro.newdoctor.ui.LoginActivity;
import com.valvotro.newdoctor.ui.TodayTaskActivity;
import com.valvotro.newdoctor.utils.AppUpdateUtils;
import com.valvotro.newdoctor.utils.AppUtils;
import com.valvotro.newdoctor.utils.AuthService;
import com.valvotro.newdoctor.utils.FragmentFactory;
import com.valvotro.newdoctor.utils.HomeUtils;
import com.valvotro.newdoctor.utils.InstallApkUtil;
import com.valvotro.newdoctor.utils.NetworkUtil;
import com.valvotro.newdoctor.utils.RxBus;
import com.valvotro.newdoctor.utils.SpUtils;
import com.valvotro.newdoctor.utils.ToastUtil;
import com.valvotro.newdoctor.view.NoScrollViewPager;
import com.valvotro.okhttp.entity.BaseEntity;
import com.valvotro.okhttp.entity.DailyTaskEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Layout, titles and the initView/initData/initListener hooks come from BasActivity, and most
 * shared state read or written here lives in static fields of MyApplication.
 */
public class MainActivity extends BasActivity {

    /**
     * Index of the highlighted tab and the current pager page; TabClickListener, its setSelected
     * and the Switch_tab subscriber all write it, and it starts at 0 to match the selection made
     * in initView.
     */
    int selectedIndex = 0;
    private List<Fragment> listFragment = new ArrayList<>();
    private static final String TAG = "MainActivity";
    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;
    @BindView(R.id.iv_flow)
    ImageView ivFlow;
    @BindView(R.id.tv_flow)
    TextView tvFlow;
    @BindView(R.id.iv_disease)
    ImageView ivDisease;
    @BindView(R.id.tv_disease)
    TextView tvDisease;
    @BindView(R.id.iv_contact)
    ImageView ivContact;
    @BindView(R.id.tv_contact)
    TextView tvContact;
    @BindView(R.id.iv_chat)
    ImageView ivChat;
    @BindView(R.id.tv_chat)
    TextView tvChat;
    @BindView(R.id.im_me)
    ImageView imMe;
    private TabClickListener mTabClickListener;
    @BindView(R.id.tabContainer)
    LinearLayout tabContainer;
    @BindView(R.id.fl_red_dot)
    FrameLayout flRedDot;
    @BindView(R.id.system_unread_num_layout)
    LinearLayout systemUnreadNumLayout;
    @BindView(R.id.system_unread_num)
    TextView systemUnreadNum;
    private PagerAdapter mAdapter;
    private Observable<Integer> orderlistObservable;
    private Observable<Integer> switchtabObservable;
    private Observable<Boolean> getCompanyObservable;
    private MessageReceiver mMessageReceiver;
    /**
     * MessageReceiver acts only on intents with this action, and reads the KEY_MESSAGE and
     * KEY_EXTRAS extras from them.
     */
    public static final String MESSAGE_RECEIVED_ACTION = "com.example.jpushdemo.MESSAGE_RECEIVED_ACTION";
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";
    public static boolean isForeground = false;
    /**
     * Passed to requestPermissions; onRequestPermissionsResult runs checkUpdate without looking at
     * the code or the grant results.
     */
    public static final int REQUEST_CODE = 111;
    private FragmentFactory fragmentFactory;
    private FragmentController fgtController;
    private int mCustomVariable;
    /**
     * Created in initView and shown by GetTaskCountOfTodayToDeal when there are daily tasks to
     * list.
     */
    DailyTaskDialog mDialog = null;
    private boolean isServlet = false;
    /**
     * Set by every app_update event and read by startDownload and by the retry path, which returns
     * early while it is still empty.
     */
    private String mApkUrl = "";
    /**
     * Last computed download percentage; set to 100 once a download passes the signature check.
     */
    private int mCurentPercent = 0;
    /**
     * Every notify call uses this same id, so each progress update replaces the one download
     * notification instead of adding another.
     */
    private int channelID = 1;
    String PRIMARY_CHANNEL = "my_channel_01";
    /**
     * Evaluated once, when the class is initialised, so the timestamp is fixed for the life of the
     * process and every download or retry in that process writes to the same file.
     */
    private static final String DOWNLOAD_PATH = Environment.getExternalStorageDirectory().getPath() + "/" + System.currentTimeMillis() + "doctor.apk";
    String name = "我是渠道名字";
    private Notification notification;
    /**
     * Created by initNotification and then changed in place by the progress, completed and error
     * callbacks, each of which rebuilds the notification from it.
     */
    private NotificationCompat.Builder builder;
    private NotificationManager notificationManager;
    private Notification mNotification;
    private GroupButtonDialog mDownloadDialog = null;
    private Observable<AppEntity> updateObserble;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields above with views from this activity's window.
        ButterKnife.bind(this);
        // GetTaskCountOfTodayToDeal stops before showing the daily task dialog once showCount is
        // above 1, and each new MainActivity puts it back to 1.
        MyApplication.showCount = 1;
        setStatusBarColor(this, R.color.transparent);
        // Run here so that builder and notificationManager exist before any download callback
        // tries to use them.
        initNotification();
    }

    /**
     * From API 21 it drops the translucent status flag, lets the window draw the bar background,
     * sets the colour and lays the content out under the status bar; on older versions it does
     * nothing. statusColor is a colour resource id that is resolved through getColor, not an ARGB
     * value.
     */
    public static void setStatusBarColor(Activity activity, int statusColor) {
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(activity.getResources().getColor(statusColor));
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * 消息推送测试
     *
     * @param messageContent 消息
     */
    private void setCostomMsg(String messageContent) {
        // Shows the text built by MessageReceiver as a toast, with a fixed suffix added.
        ToastUtil.setToast(messageContent + "发送数据到主界面");
    }

    @Override
    protected void initData() {
        MyApplication.isSavePhoneLogin = true;
        // True only when nothing needs requesting. Otherwise the system dialog is shown and
        // checkUpdate runs later from onRequestPermissionsResult.
        boolean isPermison = checkPermission();
        if (isPermison) {
            checkUpdate();
        }
        // The stored version defaults to 0, so any PrivacyVersion above 0 shows the dialog on
        // first run. Confirm saves the current version so the dialog stops appearing, and cancel
        // closes this activity.
        int privacyVersion = SpUtils.getInt("privacy_version", 0);
        Log.d(TAG, "当前版本" + MyApplication.PrivacyVersion + " 历史版本" + privacyVersion);
        if (MyApplication.PrivacyVersion > privacyVersion) {
            PrivacyChangeDialog privacyDlg = new PrivacyChangeDialog(this);
            privacyDlg.show("", "", new PrivacyChangeDialog.DialogListener() {
                @Override
                public void confirm() {
                    SpUtils.put("privacy_version", MyApplication.PrivacyVersion);
                }

                @Override
                public void cancel() {
                    finish();
                }
            });
        }
        getBaiduToken();

        // A positive count shows the badge with that number (3 shows "3"), and zero or a negative
        // count hides it.
        orderlistObservable = RxBus.get().register("Order_list_count");
        orderlistObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                Log.d(TAG, "MessageFragment更新订单列表");
                if (integer > 0) {
                    systemUnreadNum.setText(integer + "");
                    systemUnreadNumLayout.setVisibility(View.VISIBLE);
                } else {
                    systemUnreadNumLayout.setVisibility(View.GONE);
                }
            }
        });
        // The value received is not used; the subscription keeps this topic paired with its
        // unregister call in onDestroy.
        getCompanyObservable = RxBus.get().register("getComPany_info");
        getCompanyObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
            }
        });
        // Whatever integer is posted, the screen jumps to tab 1 without smooth scrolling, and the
        // login and feature checks in TabClickListener are not applied.
        switchtabObservable = RxBus.get().register("Switch_tab");
        switchtabObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer type) throws Exception {
                Log.d(TAG, "切换tab更新订单列表");
                selectedIndex = 1;
                pageSelected(selectedIndex);
                viewPager.setCurrentItem(1, false);
            }
        });
        // A download starts for every event received. The URL is kept in mApkUrl so that
        // startDownload and the retry dialog can read it.
        updateObserble = RxBus.get().register("app_update");
        updateObserble.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<AppEntity>() {
            @Override
            public void accept(AppEntity appEntity) throws Exception {
                Log.d(TAG, "收到下载消息" + appEntity.toString());
                String apkUrl = appEntity.getAppPath();
                mApkUrl = apkUrl;
                int newVersion = appEntity.getAppVersion();
                int currentCode = AppUtils.getAppVersionCode(MainActivity.this);
                ToastUtil.setLongToast("正在下载中，在顶部状态栏中可以查看下载进度！");
                startDownload();
            }
        });
    }

    /**
     * Sends no request unless the user is logged in, a login entity and a company entity exist,
     * and both doctorId and orgId are non-zero. isServlet is set before the id checks. On success
     * the result is always stored in MyApplication.dailyTaskEntity.
     */
    private void GetTaskCountOfTodayToDeal() {
        if (MyApplication.isLogin && MyApplication.LoginEntity != null) {
            if (MyApplication.medicationCompanyEntity == null) {
                return;
            }
            isServlet = true;
            int doctorId = MyApplication.LoginEntity.getUser().getDoctorId();
            int orgId = MyApplication.medicationCompanyEntity.getOrgId();
            if (doctorId == 0) {
                return;
            }
            if (orgId == 0) {
                return;
            }
            Log.d(TAG, "GetTaskCountOfTodayToDeal...调用了" + doctorId + "  " + orgId);
            NetServices.Factory.getService().GetTaskCountOfTodayToDeal(doctorId, orgId, 1, 100, 1000).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseComPleteObserver<DailyTaskEntity>(MainActivity.this, false) {
                @Override
                protected void onFailure(Throwable e, String errorMsg, boolean isNetWorkError) throws Exception {
                    super.onFailure(e, errorMsg, isNetWorkError);
                }

                @Override
                protected void onSuccees(BaseEntity<DailyTaskEntity> entity) throws Exception {
                    DailyTaskEntity dailyTaskEntity = entity.getData();
                    MyApplication.dailyTaskEntity = dailyTaskEntity;
                    // With an empty task type list, nothing is posted on "daily_task" and no
                    // dialog is shown.
                    if (entity.getData().getChronicTaskTypeSum().size() > 0) {
                        RxBus.get().post("daily_task", dailyTaskEntity);
                        if (MyApplication.showCount > 1) {
                            return;
                        }
                        // confirm opens TodayTaskActivity with no extras. confirmSelect passes the
                        // chosen title, count and code as string extras, so a count of 5 arrives
                        // as "5".
                        mDialog.show(dailyTaskEntity, new DailyTaskDialog.DialogListener() {
                            @Override
                            public void confirm() {
                                Intent intent = new Intent(MainActivity.this, TodayTaskActivity.class);
                                startActivity(intent);
                            }

                            @Override
                            public void confirmSelect(String title, int count, String homeCode) {
                                Intent intent = new Intent(MainActivity.this, TodayTaskActivity.class);
                                intent.putExtra("TaskTypeName", title);
                                intent.putExtra("TotalCount", "" + count);
                                intent.putExtra("TaskTypeCode", "" + homeCode);
                                startActivity(intent);
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                    }
                }
            });
        }
    }

    @Override
    protected void onRightTvClick(View v) {
        if (!MyApplication.isLogin) {
            return;
        }
        if (MyApplication.LoginEntity == null) {
            return;
        }
        NetServices.Factory.getService().UpdateOrgAppMessageRead(MyApplication.LoginEntity.getUser().getDoctorId() + "").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseComPleteObserver<Boolean>(MainActivity.this, true) {
            @Override
            protected void onSuccees(BaseEntity<Boolean> entity) throws Exception {
                RxBus.get().post("jpush_activity_list", false);
                RxBus.get().post("jpush_Sysetm_list", false);
                RxBus.get().post("jpush_ORDER_list", false);
            }

            @Override
            protected void onFailure(Throwable e, String errorMsg, boolean isNetWorkError) throws Exception {
                super.onFailure(e, errorMsg, isNetWorkError);
            }
        });
    }

    @Override
    protected void initListener() {
    }

    /**
     * Builds a FileDownloader task for mApkUrl that may run off Wi-Fi and writes to DOWNLOAD_PATH.
     * Its callbacks change the shared builder and post to the single notification id.
     */
    private void startDownload() {
        FileDownloader.getImpl().create(mApkUrl).setWifiRequired(false).setPath(DOWNLOAD_PATH).setListener(new FileDownloadListener() {
            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                // Set on every progress call and cleared in completed and error, so it is true
                // only while bytes are arriving.
                MyApplication.isDownload = true;
                // Example: 512000 of 2048000 bytes gives 0.25 × 100 = 25. The int cast truncates,
                // so 99.9 shows as 99.
                int percent = (int) (((double) soFarBytes / (double) totalBytes) * 100d);
                Log.d(TAG, "正在下载" + soFarBytes + "   总数" + totalBytes);
                mCurentPercent = percent;
                builder.setProgress(100, percent, false);
                builder.setContentText("下载进度:" + percent + "%");
                builder.setContentTitle("正在更新...");
                notification = builder.build();
                notificationManager.notify(channelID, notification);
            }

            @Override
            protected void completed(BaseDownloadTask task) {
                Log.d(TAG, "下载完成");
                MyApplication.isDownload = false;
                // The archive has to match this app's package and signatures before it is
                // installed. If it does not, the file is deleted and the notification title
                // changes to failed, while the progress bar keeps its last value.
                if (!isSignedAsThisApp(DOWNLOAD_PATH)) {
                    Log.w(TAG, "安装包签名校验失败");
                    new File(DOWNLOAD_PATH).delete();
                    if (builder != null) {
                        builder.setContentTitle("下载失败");
                        notification = builder.build();
                        notificationManager.notify(channelID, notification);
                    }
                    ToastUtil.setToast("安装包校验失败");
                    return;
                }
                // The bar is forced to 100 here because the last progress call may have reported
                // less than the full size.
                if (builder != null) {
                    mCurentPercent = 100;
                    builder.setProgress(100, 100, false);
                    builder.setContentText("下载完成:" + 100 + "%");
                    builder.setContentTitle("下载完成，点击进行安装");
                    notification = builder.build();
                    notificationManager.notify(channelID, notification);
                }
                InstallApkUtil installApkUtil = new InstallApkUtil();
                installApkUtil.installApk(MainActivity.this, DOWNLOAD_PATH);
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                Log.d(TAG, "下载失败");
                MyApplication.isDownload = false;
                if (builder != null) {
                    builder.setContentTitle("下载失败");
                    notification = builder.build();
                    notificationManager.notify(channelID, notification);
                }
                // Created lazily on the first error and reused for later ones.
                if (mDownloadDialog == null) {
                    mDownloadDialog = new GroupButtonDialog(MainActivity.this);
                }
                mDownloadDialog.show("下载失败", "下载失败，是否重新下载？", new GroupButtonDialog.DialogListener() {
                    @Override
                    public void confirm() {
                        mDialog = null;
                        // A retry is possible only after an app_update event has stored a URL.
                        if (TextUtils.isEmpty(mApkUrl)) {
                            return;
                        }
                        Log.d(TAG, "重新下载");
                        boolean isNetWorkOpen = NetworkUtil.isNetworkAvailable(getApplicationContext());
                        if (!isNetWorkOpen) {
                            Log.w(TAG, "恢复任务失败，网络未连接");
                            ToastUtil.setToast("网络连接失败，请检查网络");
                            return;
                        }
                        // Confirming a retry rebuilds the notification channel and builder and
                        // starts the download again. It returns early if no download URL was ever
                        // stored or the network is unavailable.
                        initNotification();
                        startDownload();
                    }

                    @Override
                    public void cancel() {
                        mDialog = null;
                    }
                });
            }

            @Override
            protected void warn(BaseDownloadTask task) {
            }

            @Override
            protected void blockComplete(BaseDownloadTask task) {
            }

        }).start();
    }

    /**
     * Returns false when the archive can't be parsed, when its package name differs from this
     * app's, or when the installed package lookup fails. It returns true only when the archive has
     * at least one signature and its array equals the installed one element by element and in the
     * same order. Example: an APK for another package fails at the name check, before any
     * signatures are compared.
     */
    private boolean isSignedAsThisApp(String apkPath) {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES);
            if (archive == null || !getPackageName().equals(archive.packageName)) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return archive.signatures != null && archive.signatures.length > 0
                    && installed.signatures != null
                    && Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * From Android O it registers the "my_channel_01" channel at default importance and builds
     * against it; creating an existing channel id again does not add a second channel. Older
     * versions use the builder constructor that takes no channel. The builder starts at 0 of 100
     * with vibration, and only-alert-once keeps later progress updates silent.
     */
    private void initNotification() {
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel notificationChannel = new NotificationChannel(PRIMARY_CHANNEL,
                    "Primary Channel", importance);
            notificationChannel.setLightColor(Color.GREEN);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);

            notificationManager.createNotificationChannel(notificationChannel);
            builder = new NotificationCompat.Builder(this, PRIMARY_CHANNEL);

        } else {
            builder = new NotificationCompat.Builder(this);
        }
        builder.setContentText("下载进度:0%")
                .setContentTitle("正在更新...")
                .setTicker("正在下载")
                .setPriority(Notification.PRIORITY_DEFAULT)
                .setDefaults(Notification.DEFAULT_VIBRATE)
                .setOnlyAlertOnce(true)
                .setWhen(System.currentTimeMillis())
                .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.icon))
                .setSmallIcon(R.mipmap.icon);
        builder.setProgress(100, 0, false);
        // Tapping the notification sends a broadcast to NotificationClickReceiver rather than
        // opening an activity.
        Intent intent = new Intent(this, NotificationClickReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, intent, 0);
        builder.setContentIntent(pendingIntent);
        // mNotification is built from the initial state but not posted here; the first notify
        // happens in the progress callback.
        mNotification = builder.build();
    }

    private void checkUpdate() {
        // A failed version check is ignored. On success, AppUpdateUtils receives the AppEntity
        // with this activity passed twice.
        HomeUtils.INSTANCE.checkVersion(new HomeUtils.UpdateListener() {
            @Override
            public void success(AppEntity appEntity) {
                AppUpdateUtils.mAppLicationUtils = null;
                AppUpdateUtils.getInstance().update(appEntity, MainActivity.this,
                        MainActivity.this);

            }

            @Override
            public void failed(int code, String msg) {

            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Runs for any request code, whether or not permissions were granted, and any exception
        // from checkUpdate is swallowed.
        try {
            checkUpdate();
        } catch (Exception e) {

        }
    }

    /**
     * Collects whichever of the five storage, camera and location permissions are not yet granted.
     * It returns true below Marshmallow or when none are missing; otherwise it requests the
     * missing ones and returns false. The two location checks use the application context, which
     * gives the same per-app answer.
     */
    private boolean checkPermission() {
        // Marshmallow开始才用申请运行时权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissionList = new ArrayList<String>();
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.CAMERA);
            }
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (ContextCompat.checkSelfPermission(MyApplication.getContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            if (ContextCompat.checkSelfPermission(MyApplication.getContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
            // Copies the list into an array in the same order, which is the form
            // requestPermissions takes.
            int size = permissionList.size();
            if (size != 0) {
                String[] permissions = new String[size];
                for (int i = 0; i < size; i++) {
                    permissions[i] = permissionList.get(i);
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    requestPermissions(
                            permissions,
                            REQUEST_CODE);
            } else {
                return true;
            }
        } else {
            return true;
        }

        return false;
    }

    @Override
    protected void onPause() {
        // Only cleared here; nothing shown in this class sets it back to true.
        isForeground = false;
        super.onPause();
    }

    @Override
    protected int initViewResId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        fragmentFactory = new FragmentFactory();
        // A limit of 5 pages on each side covers all five pages, so no tab fragment is dropped
        // when the user switches tabs.
        viewPager.setOffscreenPageLimit(5);
        mAdapter = new PagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(mAdapter);
        // Also fires when the page is changed in code by setCurrentItem, so title and highlight
        // follow every page change.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                pageSelected(position);
            }
        });

        // Sets the first title and highlight, because the listener does not fire for the page that
        // is shown first.
        pageSelected(0);
        tabContainer.getChildAt(0).setSelected(true);
        final int childCount = tabContainer.getChildCount();
        mTabClickListener = new TabClickListener();
        for (int i = 0; i < childCount; i++) {
            tabContainer.getChildAt(i).setOnClickListener(mTabClickListener);
        }
        mDialog = new DailyTaskDialog(MainActivity.this);
    }

    /**
     * Updates the highlight and then the title; a position outside 0 to 4 changes only the
     * highlight.
     */
    private void pageSelected(int position) {
        updateTabContainer(position);
        switch (position) {
            case 0:
                setNavTitle("工作台");
                break;
            case 1:
                setNavTitle("慢病管理");
                break;
            case 2:
                setNavTitle("消息");
                break;
            case 3:
                setNavTitle("发现");
                break;
            case 4:
                setNavTitle("我的");
                break;
        }
    }

    /**
     * Leaves exactly one child selected when position is within range, and none selected
     * otherwise.
     */
    private void updateTabContainer(int position) {
        for (int i = 0; i < tabContainer.getChildCount(); i++) {
            if (position == i) {
                tabContainer.getChildAt(i).setSelected(true);
            } else {
                tabContainer.getChildAt(i).setSelected(false);
            }
        }
    }

    @Override
    protected String setTitle() {
        return "工作台";
    }

    /**
     * Checks are made in order. Tab 4 while logged out opens the login screen and leaves the
     * selection as it was. Tab 3 posts switch_learn before the same-tab check, so it fires even
     * when tab 3 is already selected. Tab 1 while logged in with isYinliuxiaochengxu false shows a
     * toast and does not switch, but a logged-out user can still switch to tab 1. Clicking the
     * current tab otherwise does nothing.
     */
    private class TabClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int position = tabContainer.indexOfChild(v);
            if (position == 4 && !MyApplication.isLogin) {
                Intent it = new Intent(MainActivity.this, LoginActivity.class);
                it.putExtra("toLogin", 1);
                startActivity(it);
                return;
            }
            if (position == 3) {
                RxBus.get().post("switch_learn", true);
            }
            if (MyApplication.isLogin && position == 1 && !MyApplication.isYinliuxiaochengxu) {
                ToastUtil.setToast("此功能未开通！");
                return;
            }
            if (selectedIndex == position) {
                return;
            }
            // Bounds check so that an out-of-range old index does not make getChildAt return null.
            if (selectedIndex >= 0 && selectedIndex < tabContainer.getChildCount()) {
                tabContainer.getChildAt(selectedIndex).setSelected(false);
            }
            v.setSelected(true);
            selectedIndex = position;
            switch (selectedIndex) {
                case 0:
                    setNavTitle("工作台");
                    break;
                case 1:
                    setNavTitle("慢病管理");
                    break;
                case 2:
                    setNavTitle("消息");
                    break;
                case 3:
                    setNavTitle("发现");
                    break;
                case 4:
                    setNavTitle("我的");
                    break;

            }
            // The change also fires onPageSelected, which runs pageSelected and sets the same
            // title and highlight a second time.
            viewPager.setCurrentItem(selectedIndex, false);
        }

        /**
         * Throws for an index outside the child range. It changes only the highlight and
         * selectedIndex, not the pager page or the title.
         */
        public void setSelected(int position) {
            final int childCount = tabContainer.getChildCount();
            if (position < 0 || position >= childCount) {
                throw new IllegalArgumentException("position must be >= 0 and < mTabContainer's child size");
            }
            if (selectedIndex >= 0 && selectedIndex < childCount) {
                tabContainer.getChildAt(selectedIndex).setSelected(false);
            }
            tabContainer.getChildAt(position).setSelected(true);
            selectedIndex = position;

        }
    }

    /**
     * Has five fixed pages whose fragments come from FragmentFactory; FragmentPagerAdapter calls
     * getItem only when the FragmentManager does not already hold the fragment for that position.
     */
    private class PagerAdapter extends FragmentPagerAdapter {

        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentFactory.createFragment(position);
        }

        @Override
        public int getCount() {
            return 5;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each topic is unregistered with the same name and Observable that initData registered
        // for it.
        RxBus.get().unregister("Order_list_count", orderlistObservable);
        RxBus.get().unregister("Switch_tab", switchtabObservable);
        RxBus.get().unregister("getComPany_info", getCompanyObservable);
        RxBus.get().unregister("app_update", updateObserble);

    }

    /**
     * 获取baidu的token
     */
    private void getBaiduToken() {
        // Runs AuthService.getAuth off the main thread and logs only whether the result is
        // non-empty, not the value itself. Until the thread finishes, MyApplication.baiduToken
        // keeps whatever it held before.
        new Thread(new Runnable() {
            public void run() {
                String bauthStr = AuthService.getAuth();
                Log.i(TAG, "baidutoken received: " + !TextUtils.isEmpty(bauthStr));
                MyApplication.baiduToken = bauthStr;
            }
        }).start();
    }

    /**
     * 自定义接收器
     */
    public class MessageReceiver extends BroadcastReceiver {

        /**
         * Ignores intents with any other action. Example: message "hi" with empty extras produces
         * "message : hi\n", and a non-empty extras value adds a second line. Any exception thrown
         * while building or showing the text is swallowed.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                    String messge = intent.getStringExtra(KEY_MESSAGE);
                    String extras = intent.getStringExtra(KEY_EXTRAS);
                    StringBuilder showMsg = new StringBuilder();
                    showMsg.append(KEY_MESSAGE + " : " + messge + "\n");
                    if (!ExampleUtil.isEmpty(extras)) {
                        showMsg.append(KEY_EXTRAS + " : " + extras + "\n");
                    }
                    setCostomMsg(showMsg.toString());
                }
            } catch (Exception e) {
            }
        }
    }
}
