package driver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.api.JPushInterface;
import io.reactivex.plugins.RxJavaPlugins;
import server.Backend;

/**
 * The phone, played by Robolectric: it launches the app's launcher activity as a phone does, follows the activities
 * the app starts and finishes (results included), restarts, and does what a user does: tap, type, swipe, drag, press
 * Back, wait, tap a notification; it reads the screen back ({@link #show()}). After each action it lets the app run
 * until the work it has in flight is done.
 * Used by stubs/start (see {@link Start}) and by the tests; it must run inside a {@link PhoneRunner} test.
 */
public class Phone {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<String> outside = new ArrayList<>();
    /** The last intent the app started for a result in another app (camera, gallery…), and who asked. */
    private Intent asked;
    private Activity asker;
    private final java.util.Map<String, android.app.Service> services = new java.util.HashMap<>();
    private int serviceStarts;
    private int toastsShown;
    private final List<String> toasts = new ArrayList<>();
    private int logsShown;
    private int shots;

    /** Launches the manifest's launcher activity, as tapping the app's icon does; the user has allowed the
     * permissions the app asks for, and the installed app carries its release key's signature. */
    public static Phone launch() {
        Phone phone = new Phone();
        try {
            String[] asked = phone.app.getPackageManager().getPackageInfo(phone.app.getPackageName(),
                    android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions;
            shadowOf(phone.app).grantPermissions(asked);
            shadowOf(phone.app.getPackageManager()).getInternalMutablePackageInfo(phone.app.getPackageName()).signatures =
                    PhonePackageManager.release();
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return phone.open();
    }

    /** Taps the app's icon (again). */
    public Phone open() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().queryIntentActivities(main, 0).get(0);
        start(main.setClassName(app, launcher.activityInfo.name), -1);
        settle();
        return this;
    }

    /** Swipes the app off the recent apps: every screen closes (its process and stored data stay). */
    public void close() {
        while (!stack.isEmpty()) {
            stack.get(stack.size() - 1).get().finish();
            finish(stack.size() - 1);
        }
        settle();
    }

    /**
     * The app's process ends, as when the phone restarts, and its icon is tapped: its screens and services go, and
     * with them what it held in memory (each static field of its own classes is set back to what the class's
     * initializer gives); its files, preferences and database stay. The new process runs MyApplication.onCreate.
     */
    private void relaunch() {
        close();
        services.values().forEach(android.app.Service::onDestroy);
        services.clear();
        ClassLoader loader = getClass().getClassLoader();
        String own = app.getPackageName().substring(0, app.getPackageName().lastIndexOf('.') + 1);
        for (String name : new ArrayList<>(ReflectionHelpers.<java.util.Set<String>>getField(loader, "loadedClassNames"))) {
            if (name.startsWith(own)) {
                fresh(name, loader);
            }
        }
        ReflectionHelpers.<List<?>>getField(app, "mActivityLifecycleCallbacks").clear();
        app.onCreate();
        open();
    }

    /** Gives the class's static fields the values its initializer gives, learnt from a copy of it loaded apart. */
    @SuppressWarnings("unchecked")
    private static void fresh(String name, ClassLoader loader) {
        Class<?> copy;
        try {
            copy = Class.forName(name, true, new ClassLoader(loader) {
                @Override
                protected Class<?> loadClass(String n, boolean resolve) throws ClassNotFoundException {
                    if (!n.equals(name)) {
                        return super.loadClass(n, resolve);
                    }
                    try (java.io.InputStream in = loader.getResourceAsStream(n.replace('.', '/') + ".class")) {
                        byte[] b = in.readAllBytes();
                        return defineClass(n, b, 0, b.length);
                    } catch (IOException | RuntimeException e) {
                        throw new ClassNotFoundException(n, e);
                    }
                }
            });
        } catch (ReflectiveOperationException | LinkageError | RuntimeException e) {
            return; // its initializer needs its package's private members: it keeps its fields
        }
        for (java.lang.reflect.Field f : copy.getDeclaredFields()) {
            int m = f.getModifiers();
            if (!java.lang.reflect.Modifier.isStatic(m)) {
                continue;
            }
            try {
                java.lang.reflect.Field live = Class.forName(name, false, loader).getDeclaredField(f.getName());
                f.setAccessible(true);
                live.setAccessible(true);
                if (!java.lang.reflect.Modifier.isFinal(m)) {
                    live.set(null, f.get(null));
                } else if (live.get(null) instanceof java.util.Collection) {
                    ((java.util.Collection<Object>) live.get(null)).clear();
                    ((java.util.Collection<Object>) live.get(null)).addAll((java.util.Collection<Object>) f.get(null));
                }
            } catch (ReflectiveOperationException | RuntimeException e) {
                // an instance of the copy itself (an eager singleton) cannot be handed over: the old one stays
            }
        }
    }

    public Backend backend() {
        return Backend.shared();
    }

    /** The activity in front. */
    public Activity activity() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Intents the app handed to other apps (dialler, browser, installer…), oldest first. */
    public List<String> outside() {
        return outside;
    }

    /** Runs one script line; returns what it prints. Throws {@link IllegalStateException} when it fails. */
    public String run(String line) {
        line = line.trim();
        if (line.isEmpty() || line.startsWith("#")) {
            return "";
        }
        String[] w = line.split("\\s+", 3);
        String arg = line.substring(w[0].length()).trim();
        String out = "";
        switch (w[0]) {
            case "tap": tap(find(arg), arg); break;
            case "longtap": longTarget(find(arg)).performLongClick(); break;
            case "type": type(find(w[1]), w.length > 2 ? w[2] : ""); break;
            case "sms": type(find(w[1]), backend().lastSms(w[2])); break;
            case "back": back(); break;
            case "swipe": swipe(find(w[1]), w[2]); break;
            case "wait": shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(arg))); break;
            case "show": out = show(); break;
            case "scan": ReflectionHelpers.callInstanceMethod(findByClass("cn.bingoogolapple.qrcode.core.QRCodeView"),
                    "decoded", ReflectionHelpers.ClassParameter.from(String.class, arg)); break;
            case "js": out = js(w[1], w.length > 2 ? w[2] : ""); break;
            case "location": location(arg.split("\\s+")); break;
            case "pick": pick(); break;
            case "photo": photo(arg); break;
            case "push": push(arg); break;
            case "relaunch": relaunch(); break;
            case "notification": notification(); break;
            case "drag": drag(find(w[1]), w[2].split("\\s+")); break;
            default: throw new IllegalStateException("unknown command: " + w[0]);
        }
        settle();
        return out;
    }

    /**
     * Lets the app run as a phone does while its user looks: the main looper, the activities it starts and finishes,
     * until the work it has in flight is done; then the clock moves on a little and the screen is drawn (animations
     * and smooth scrolls end on drawing), and what that set off runs too, again until nothing more comes of it.
     */
    public void settle() {
        quiet();
        int rounds = 0;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
            for (int i = 0; i < 2; i++) {
                frames(0);
            }
        } while (quiet() && ++rounds < 5);
    }

    /** The screen is drawn a frame each 16 ms for that time, at least once; as a window's frame does, each sets the
     * drawing time to now, on which view animations move. */
    private void frames(long ms) {
        for (long t = 0; t == 0 || t < ms; t += 16) {
            for (View w : windows()) {
                if (w.getWidth() > 0 && w.getHeight() > 0) {
                    ReflectionHelpers.setField(ReflectionHelpers.getField(w, "mAttachInfo"), "mDrawingTime",
                            SystemClock.uptimeMillis());
                    w.draw(new Canvas(Bitmap.createBitmap(w.getWidth(), w.getHeight(), Bitmap.Config.ARGB_8888)));
                }
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms == 0 ? 0 : 16));
        }
    }

    /**
     * Runs the main looper until the app has no work in flight ({@link #appWorking()}), no activity moved and the
     * backend got no new request for a short while (the hand-off of a task to a thread that has yet to take it);
     * at most 20 s. Whether anything was done.
     */
    private boolean quiet() {
        long end = System.currentTimeMillis() + 20000;
        long quiet = System.currentTimeMillis();
        long seen = backend().requests();
        boolean done = false;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            noteToasts();
            boolean moved = followActivities();
            long now = backend().requests();
            if (moved || now != seen || backend().busy() || appWorking()) {
                seen = now;
                quiet = System.currentTimeMillis();
                done = true;
            } else if (System.currentTimeMillis() - quiet > 400) {
                return done;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return done;
            }
        }
        return done;
    }

    /** The Rx tasks the app scheduled (on a worker thread or the main looper) that have not finished, and since when. */
    private static final java.util.Map<Runnable, Long> RX_TASKS = new java.util.concurrent.ConcurrentHashMap<>();

    static {
        RxJavaPlugins.setScheduleHandler(task -> {
            Runnable tracked = new Runnable() {
                @Override
                public void run() {
                    try {
                        task.run();
                    } finally {
                        RX_TASKS.remove(this);
                    }
                }
            };
            RX_TASKS.put(tracked, System.currentTimeMillis());
            return tracked;
        });
    }

    /**
     * Whether the app has work in flight, whatever state its threads are in (one may wait for a class to load or for
     * a lock): an Rx task scheduled and not finished (one disposed before it ran never finishes: it is waited on for
     * 20 s at most), a due message on the main looper, or a worker thread holding a task: an OkHttp call (its thread
     * is named after the URL while it runs), image loading (Glide's pools), or a thread of the app's own running its
     * code. A pool's thread that waits for its next task holds none.
     */
    private static boolean appWorking() {
        long now = System.currentTimeMillis();
        RX_TASKS.values().removeIf(since -> now - since > 20000);
        if (!RX_TASKS.isEmpty() || !shadowOf(Looper.getMainLooper()).isIdle()) {
            return true;
        }
        for (java.util.Map.Entry<Thread, StackTraceElement[]> t : Thread.getAllStackTraces().entrySet()) {
            String n = t.getKey().getName();
            boolean own = n.startsWith("Thread-");
            if (!(own || n.startsWith("OkHttp http") || n.startsWith("glide-") && n.contains("-thread-"))) {
                continue;
            }
            boolean app = false;
            boolean waiting = false;
            for (StackTraceElement e : t.getValue()) {
                app |= e.getClassName().startsWith("com.valvotro.");
                waiting |= e.getMethodName().equals("getTask") && e.getClassName().endsWith("ThreadPoolExecutor");
            }
            if (!waiting && (app || !own)) {
                return true;
            }
        }
        return false;
    }

    // ---- activities -------------------------------------------------------------------------------------------

    private boolean followActivities() {
        boolean moved = false;
        ShadowActivity.IntentForResult next;
        while ((next = shadowOf(app).getNextStartedActivityForResult()) != null) {
            start(next.intent, next.requestCode);
            moved = true;
        }
        Intent service;
        while ((service = shadowOf(app).getNextStartedService()) != null) {
            startService(service);
            moved = true;
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity a = stack.get(i).get();
            if (a.isFinishing() || a.isDestroyed()) {
                finish(i);
                moved = true;
            }
        }
        return moved;
    }

    private void start(Intent intent, int requestCode) {
        ComponentName c = intent.getComponent();
        if (c == null) {
            ResolveInfo r = app.getPackageManager().resolveActivity(intent, 0);
            if (r != null && app.getPackageName().equals(r.activityInfo.packageName)) {
                c = new ComponentName(app, r.activityInfo.name);
            }
        }
        if (c == null || !app.getPackageName().equals(c.getPackageName())) {
            outside.add(intent.toUri(0));
            if (requestCode >= 0) {
                asker = activity();
                asked = intent;
            }
            return;
        }
        Class<? extends Activity> cls;
        try {
            cls = Class.forName(c.getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("no such activity: " + c.getClassName());
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) {
                stack.get(0).get().finish();
                finish(0);
            }
        } else if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            for (int i = 0; i < stack.size(); i++) {
                if (stack.get(i).get().getClass() == cls) {
                    while (stack.size() > i) {
                        stack.get(stack.size() - 1).get().finish();
                        finish(stack.size() - 1);
                    }
                    break;
                }
            }
        }
        ActivityController<? extends Activity> previous = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (previous != null) {
            previous.pause();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
        stack.add(controller);
        controller.get().getIntent().putExtra("driver.requestCode", requestCode);
        // A phone shows the new screen before the network answers what the screen asked for while starting: the
        // backend (which answers under its own lock) waits until the screen is up and has had its first frame.
        synchronized (backend()) {
            controller.setup();
        }
        if (previous != null && !previous.get().isDestroyed()) {
            previous.stop();
        }
    }

    /** Runs a service the app started, as the system does: created once, then each start delivered to it. */
    private void startService(Intent intent) {
        String name = intent.getComponent() == null ? null : intent.getComponent().getClassName();
        if (name == null || !app.getPackageName().equals(intent.getComponent().getPackageName())) {
            return;
        }
        android.app.Service s = services.get(name);
        if (s == null) {
            try {
                s = Robolectric.buildService(Class.forName(name).asSubclass(android.app.Service.class), intent).create().get();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("no such service: " + name);
            }
            services.put(name, s);
        }
        s.onStartCommand(intent, 0, ++serviceStarts);
    }

    private void finish(int i) {
        ActivityController<? extends Activity> done = stack.remove(i);
        Activity a = done.get();
        int requestCode = a.getIntent().getIntExtra("driver.requestCode", -1);
        if (!a.isDestroyed()) {
            done.pause().stop().destroy();
        }
        // As the system does, the windows a destroyed activity left open (its dialogs) go with it.
        for (Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            View w = d.getWindow() == null ? null : d.getWindow().peekDecorView();
            if (ownerOf(d) == a && w != null && windows().contains(w)) {
                WindowManagerGlobal.getInstance().removeView(w, true);
            }
        }
        if (i == stack.size() && !stack.isEmpty()) {
            Activity caller = activity();
            if (requestCode >= 0) {
                ShadowActivity shadow = shadowOf(a);
                shadowOf(caller).receiveResult(a.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
            }
            ActivityController<? extends Activity> top = stack.get(stack.size() - 1);
            top.restart().resume();
        }
    }

    // ---- the user's actions -----------------------------------------------------------------------------------

    private void back() {
        View top = topWindow();
        Dialog dialog = dialogOf(top);
        PopupWindow popup = popupOf(top);
        if (dialog != null) {
            dialog.onBackPressed();
        } else if (popup != null) {
            popup.dismiss();
        } else if (activity() != null) {
            activity().onBackPressed();
        }
    }

    private void swipe(View view, String direction) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        float dx = 0;
        float dy = 0;
        switch (direction) {
            case "left": dx = -0.7f * view.getWidth(); break;
            case "right": dx = 0.7f * view.getWidth(); break;
            case "down": dy = 0.6f * view.getHeight(); y = at[1] + view.getHeight() * 0.2f; break;
            case "up": dy = -0.6f * view.getHeight(); y = at[1] + view.getHeight() * 0.8f; break;
            default: throw new IllegalStateException("swipe left|right|down|up, not " + direction);
        }
        View root = view.getRootView();
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        int steps = 12;
        for (int s = 1; s <= steps; s++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                    x + dx * s / steps, y + dy * s / steps, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP,
                x + dx, y + dy, 0));
        frames(500);
    }

    /** The finger holds the item of the list showing FROM until it lifts, moves it onto the one showing TO, lets go. */
    private void drag(View list, String[] fromTo) {
        int[] a = center(inside(list, fromTo[0]));
        int[] b = center(inside(list, fromTo[1]));
        View root = list.getRootView();
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, a[0], a[1], 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        float x = a[0];
        float y = a[1];
        for (int s = 1; s <= 10; s++) { // a little past the other item's middle, as a finger does
            x = a[0] + (b[0] - a[0]) * 1.25f * s / 10;
            y = a[1] + (b[1] - a[1]) * 1.25f * s / 10;
            root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y, 0));
            frames(50);
        }
        root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
    }

    private View inside(View list, String text) {
        View v = withText(list, text);
        if (v == null) {
            throw new IllegalStateException("no visible '" + text + "' in " + describe(list));
        }
        return v;
    }

    private static int[] center(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return new int[]{at[0] + v.getWidth() / 2, at[1] + v.getHeight() / 2};
    }

    /** The user taps the newest notification: its content intent is sent, and an auto-cancelling one goes away. */
    private void notification() {
        android.app.NotificationManager nm = app.getSystemService(android.app.NotificationManager.class);
        android.service.notification.StatusBarNotification newest = null;
        for (android.service.notification.StatusBarNotification n : nm.getActiveNotifications()) {
            newest = newest == null || n.getPostTime() >= newest.getPostTime() ? n : newest;
        }
        if (newest == null || newest.getNotification().contentIntent == null) {
            throw new IllegalStateException("no notification to tap");
        }
        try {
            newest.getNotification().contentIntent.send();
        } catch (android.app.PendingIntent.CanceledException e) {
            throw new IllegalStateException(e);
        }
        if ((newest.getNotification().flags & android.app.Notification.FLAG_AUTO_CANCEL) != 0) {
            nm.cancel(newest.getTag(), newest.getId());
        }
    }

    private String js(String handler, String data) {
        StringBuilder answer = new StringBuilder();
        Object web = findByClass("com.github.lzyzsd.jsbridge.BridgeWebView");
        Class<?> callback;
        try {
            callback = Class.forName("com.github.lzyzsd.jsbridge.CallBackFunction");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        Object cb = java.lang.reflect.Proxy.newProxyInstance(callback.getClassLoader(), new Class<?>[]{callback},
                (proxy, method, args) -> {
                    if (method.getName().equals("onCallBack")) {
                        answer.append("page callback: ").append(args[0]).append('\n');
                    }
                    return method.getDeclaringClass() == Object.class ? method.invoke(this, args) : null;
                });
        ReflectionHelpers.callInstanceMethod(web, "handleFromPage",
                ReflectionHelpers.ClassParameter.from(String.class, handler),
                ReflectionHelpers.ClassParameter.from(String.class, data),
                ReflectionHelpers.ClassParameter.from(callback, cb));
        settle();
        return answer.toString();
    }

    /** The push service hands a custom message to the app: {"title":…,"message":…,"extras":{…}}. */
    private void push(String json) {
        try {
            org.json.JSONObject p = new org.json.JSONObject(json);
            app.sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).addCategory(app.getPackageName())
                    .setPackage(app.getPackageName()).putExtra(JPushInterface.EXTRA_TITLE, p.optString("title"))
                    .putExtra(JPushInterface.EXTRA_MESSAGE, p.optString("message"))
                    .putExtra(JPushInterface.EXTRA_EXTRA, p.has("extras") ? p.get("extras").toString() : "{}"));
        } catch (org.json.JSONException e) {
            throw new IllegalStateException("push takes JSON: " + e.getMessage());
        }
    }

    /** The camera or gallery the app opened answers with the picture FILE: the camera writes it where it was asked
     * to (EXTRA_OUTPUT), the gallery hands back its address. */
    private void photo(String file) {
        if (asker == null || asker.isDestroyed()) {
            throw new IllegalStateException("no camera or gallery is open");
        }
        Intent data = null;
        Uri out = asked.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try {
            if (out != null) {
                try (OutputStream os = app.getContentResolver().openOutputStream(out)) {
                    os.write(Files.readAllBytes(new File(file).toPath()));
                }
            } else {
                data = new Intent().setData(Gallery.add(new File(file)));
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot hand over " + file + ": " + e);
        }
        Activity a = asker;
        asker = null;
        shadowOf(a).receiveResult(asked, Activity.RESULT_OK, data);
    }

    /** The phone is at LAT LNG; names after them (province city district…) are what its geocoder tells of it. */
    private void location(String[] w) {
        double lat = Double.parseDouble(w[0]);
        double lng = Double.parseDouble(w[1]);
        PhoneGeocoder.at(lat, lng, java.util.Arrays.copyOfRange(w, 2, w.length));
        LocationManager lm = (LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE);
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            shadowOf(lm).setProviderEnabled(provider, true);
            Location l = new Location(provider);
            l.setLatitude(lat);
            l.setLongitude(lng);
            l.setTime(System.currentTimeMillis());
            shadowOf(lm).simulateLocation(l);
        }
    }

    /** In the gallery the app opened for a result, the user picks a new picture (see {@link Gallery}). */
    private void pick() {
        if (asker == null || asker.isDestroyed()) {
            throw new IllegalStateException("no gallery was opened to pick from");
        }
        Activity a = asker;
        asker = null;
        shadowOf(a).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Gallery.add()));
    }

    // ---- reading the screen -----------------------------------------------------------------------------------

    /** The windows on screen, bottom first: the activities', dialogs', popups'. */
    private List<View> windows() {
        List<View> shown = new ArrayList<>();
        for (View v : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (v.isShown()) {
                shown.add(v);
            }
        }
        // A dialog an activity showed before its own window came up (in onCreate) is still above that window.
        for (ActivityController<? extends Activity> c : stack) {
            View decor = c.get().getWindow().peekDecorView();
            for (int i = 0; i < shown.indexOf(decor); i++) {
                Dialog d = dialogOf(shown.get(i));
                if (d != null && ownerOf(d) == c.get()) {
                    shown.remove(decor);
                    shown.add(i, decor);
                    break;
                }
            }
        }
        return shown;
    }

    private static Activity ownerOf(Dialog d) {
        android.content.Context c = d.getContext();
        while (c instanceof android.content.ContextWrapper && !(c instanceof Activity)) {
            c = ((android.content.ContextWrapper) c).getBaseContext();
        }
        return c instanceof Activity ? (Activity) c : null;
    }

    private View topWindow() {
        List<View> w = windows();
        if (w.isEmpty()) {
            throw new IllegalStateException("nothing on screen");
        }
        return w.get(w.size() - 1);
    }

    private static Dialog dialogOf(View window) {
        for (Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getWindow() != null && d.getWindow().peekDecorView() == window) {
                return d;
            }
        }
        return null;
    }

    private static PopupWindow popupOf(View window) {
        try {
            return (PopupWindow) ReflectionHelpers.getField(window, "this$0");
        } catch (RuntimeException notAPopup) {
            return null;
        }
    }

    /** The view on the top window with that id name, or showing that text (an image: described by it). */
    public View find(String idOrText) {
        View top = topWindow();
        int id = app.getResources().getIdentifier(idOrText, "id", app.getPackageName());
        if (id != 0) {
            View v = visible(top, id);
            if (v != null) {
                return v;
            }
        }
        View v = withText(top, idOrText);
        if (v == null) {
            throw new IllegalStateException("no visible view '" + idOrText + "' on " + describe(top));
        }
        return v;
    }

    /** Shown and at least partly on screen (not on a page scrolled out of sight). */
    private static boolean onScreen(View v) {
        return v.isShown() && v.getGlobalVisibleRect(new android.graphics.Rect());
    }

    private static View visible(View v, int id) {
        if (!v.isShown()) {
            return null;
        }
        if (v.getId() == id && onScreen(v)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = visible(g.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View withText(View v, String text) {
        if (!v.isShown()) {
            return null;
        }
        CharSequence said = v instanceof TextView ? ((TextView) v).getText() : v.getContentDescription();
        if (said != null && (text.contentEquals(said) || link(v, text) != null) && onScreen(v)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = withText(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view of that class on the topmost window that has one (the screen in front). */
    private Object findByClass(String className) {
        List<View> shown = windows();
        for (int i = shown.size() - 1; i >= 0; i--) {
            View v = ofClass(shown.get(i), className);
            if (v != null) {
                return v;
            }
        }
        throw new IllegalStateException("no " + className + " on screen");
    }

    private static View ofClass(View v, String className) {
        for (Class<?> c = v.getClass(); c != null; c = c.getSuperclass()) {
            if (c.getName().equals(className)) {
                return v;
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = ofClass(g.getChildAt(i), className);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view, or the link in its text that shows those words, as a finger on them does. */
    private static void tap(View v, String text) {
        ClickableSpan link = link(v, text);
        if (link != null) {
            link.onClick(v);
        } else {
            target(v).performClick();
        }
    }

    /** The link (a clickable part) of a text view's text whose words include those. */
    private static ClickableSpan link(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText() instanceof Spanned) {
            Spanned s = (Spanned) ((TextView) v).getText();
            for (ClickableSpan c : s.getSpans(0, s.length(), ClickableSpan.class)) {
                if (s.subSequence(s.getSpanStart(c), s.getSpanEnd(c)).toString().contains(text)) {
                    return c;
                }
            }
        }
        return null;
    }

    /** A finger lands on the view; the tap goes to it or to the nearest ancestor that takes taps. */
    private static View target(View v) {
        for (View t = v; t != null; t = t.getParent() instanceof View ? (View) t.getParent() : null) {
            if (t.isClickable() || t.hasOnClickListeners()) {
                return t;
            }
        }
        return v;
    }

    private static View longTarget(View v) {
        for (View t = v; t != null; t = t.getParent() instanceof View ? (View) t.getParent() : null) {
            if (t.isLongClickable()) {
                return t;
            }
        }
        return v;
    }

    /** Types into a text field, or picks a date (yyyy-MM-dd) on a date picker. */
    private static void type(View v, String text) {
        if (v instanceof DatePicker) {
            java.time.LocalDate d = java.time.LocalDate.parse(text);
            ((DatePicker) v).updateDate(d.getYear(), d.getMonthValue() - 1, d.getDayOfMonth());
        } else if (v instanceof EditText) {
            ((EditText) v).setText(text);
        } else {
            throw new IllegalStateException(v + " is no text field or date picker");
        }
    }

    /** The visible texts of a window, in reading order. */
    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView && onScreen(v)) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) {
                out.add(t.toString().trim().replace('\n', ' '));
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    private String describe(View window) {
        Dialog d = dialogOf(window);
        PopupWindow p = popupOf(window);
        if (d != null) {
            return "dialog " + d.getClass().getName();
        }
        if (p != null) {
            return "popup " + p.getClass().getName();
        }
        for (ActivityController<? extends Activity> c : stack) {
            if (c.get().getWindow().peekDecorView() == window) {
                return "activity " + c.get().getClass().getName();
            }
        }
        return "window " + window.getClass().getName();
    }

    /** The toasts shown since the last call. */
    public List<String> newToasts() {
        noteToasts();
        List<String> out = new ArrayList<>(toasts);
        toasts.clear();
        return out;
    }

    /** Notes the toasts shown since the last look, with their text now (the app may reuse one toast). */
    private void noteToasts() {
        List<Toast> all = shadowOf(app).getShownToasts();
        for (int i = toastsShown; i < all.size(); i++) {
            Toast t = all.get(i);
            String text = ReflectionHelpers.getField(shadowOf(t), "text");
            toasts.add(text != null ? text : (t.getView() != null ? String.join(" ", texts(t.getView())) : ""));
        }
        toastsShown = all.size();
    }

    /** What the foreground activity, and the dialog or popup on top, show; with a screenshot. */
    public String show() {
        StringBuilder out = new StringBuilder();
        Activity a = activity();
        out.append("activity: ").append(a == null ? "none" : a.getClass().getSimpleName()).append('\n');
        for (View w : windows()) {
            out.append("  ").append(describe(w)).append(": ").append(String.join(" | ", texts(w))).append('\n');
        }
        for (String t : newToasts()) {
            out.append("  toast: ").append(t).append('\n');
        }
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("StandIn");
        for (int i = logsShown; i < logs.size(); i++) {
            out.append("  stand-in: ").append(logs.get(i).msg).append('\n');
        }
        logsShown = logs.size();
        android.app.NotificationManager nm = app.getSystemService(android.app.NotificationManager.class);
        for (android.app.Notification n : shadowOf(nm).getAllNotifications()) {
            out.append("  notification: ").append(n.extras.getCharSequence(android.app.Notification.EXTRA_TITLE)).append(" | ")
                    .append(n.extras.getCharSequence(android.app.Notification.EXTRA_TEXT)).append('\n');
        }
        for (int i = 0; i < outside.size(); i++) {
            out.append("  to another app: ").append(outside.get(i)).append('\n');
        }
        outside.clear();
        out.append("  badge: ").append(badge()).append('\n');
        out.append("  screenshot: ").append(screenshot()).append('\n');
        return out.toString();
    }

    /** The count on the app's launcher badge: the one its last BADGE_COUNT_UPDATE broadcast set (none: 0). */
    public int badge() {
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        for (int i = sent.size() - 1; i >= 0; i--) {
            if ("android.intent.action.BADGE_COUNT_UPDATE".equals(sent.get(i).getAction())) {
                return sent.get(i).getIntExtra("badge_count", 0);
            }
        }
        return 0;
    }

    private String screenshot() {
        View top = topWindow();
        View base = activity() != null ? activity().getWindow().getDecorView() : top;
        Bitmap b = Bitmap.createBitmap(Math.max(1, base.getWidth()), Math.max(1, base.getHeight()),
                Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        for (View w : windows()) {
            int[] at = new int[2];
            w.getLocationOnScreen(at);
            c.save();
            c.translate(at[0], at[1]);
            w.draw(c);
            c.restore();
        }
        File dir = new File(System.getProperty("start.shots", "target/start"));
        dir.mkdirs();
        File f = new File(dir, String.format("%s-%02d.png", System.getProperty("start.name", "shot"), ++shots));
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return "failed: " + e;
        }
        return f.getPath();
    }
}
