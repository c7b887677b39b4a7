/*
 * Stand-in for the device: boots the app in Robolectric from the manifest's launcher activity, with the
 * stand-in backend (stubs.backend.BackendServer) started and the app's server-URL setting pointed at it, and
 * lets a person drive it with typed commands on standard input (see HELP). End of input quits.
 */
package stubs.device;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Instrumentation.ActivityResult;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContentProvider;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.RuntimeEnvironment;

import com.dalletor.app.MainApp;
import com.dalletor.app.MainAppInjector;
import com.dalletor.app.utils.AppPreferences;
import com.daimajia.swipe.SwipeLayout;
import com.google.firebase.messaging.RemoteMessage;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.BackendServer;

/**
 * Runs the app as a phone would, inside Robolectric. The main method starts the backend and passes
 * its URL into the sandbox as a property, sends the app's output to a log file, and runs the
 * single test. That test boots the launcher activity and then reads one command per input line.
 * Activities are kept in the class's own stack, alongside their request codes. Launch pushes a new
 * activity and sets it up. Settle runs the main looper, then lets activities() start whatever the
 * app asked for and lets close() end whatever finished, passing results down the stack.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Device {
    static final String HELP = "commands: show | tap <id or text> [n] | type <id or hint> <text> | rate <id> <n>"
            + " | swipe <id or text> | enter <id or hint> | back | allow | wait [ms]"
            + " | link <url> | push <key=value>... | notification | shot <file.png> | help"
            + " | account <email> (at a sign-in provider's prompt)";

    private final PrintStream out = (PrintStream) System.getProperties().getOrDefault("device.console", System.out);
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** The request code each activity in the stack was started with (-1: no result asked). */
    private final List<Integer> requestCodes = new ArrayList<>();
    private Toast lastToast;
    /** A sign-in provider's prompt (Google's, Facebook's) waiting for `account <email>` or `back`: what the top activity started. */
    private ShadowActivity.IntentForResult asking;
    /** The pages the web views loaded, fetched once each as a browser loads them (not again on each `show`). */
    private final Map<String, String> pages = new HashMap<>();

    public static void main(String[] args) throws Exception {
        BackendServer backend;
        try {
            backend = BackendServer.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        } catch (java.io.IOException busy) {
            backend = BackendServer.start(0);
        }
        // Robolectric loads this class again in its sandbox: the URL crosses over as a property.
        System.setProperty("device.apiUrl", backend.baseUrl());
        // The app's own logging goes to a file; the console shows the device's answers.
        PrintStream console = System.out;
        System.getProperties().put("device.console", console);
        PrintStream log = new PrintStream(new FileOutputStream("target/device-app.log"), true);
        System.setOut(log);
        System.setErr(log);
        console.println("[device] backend at " + backend.baseUrl() + "; app log in target/device-app.log; " + HELP);
        Result result = new JUnitCore().run(Device.class);
        result.getFailures().forEach(f -> console.println("[device] " + f.getTrace()));
        backend.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        createProviders(app);
        AppPreferences.Companion.getInstance(app).setApiUrl(System.getProperty("device.apiUrl"));
        // The application's own repo was made at its start: made again, it reads the setting as after a restart.
        ((MainAppInjector) ((MainApp) app).generatedComponent()).injectMainApp((MainApp) app);
        launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        settle(3000);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        show();
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            String[] words = line.split("\\s+", 3);
            try {
                if (command(words, line)) { settle(2500); show(); }
            } catch (RuntimeException e) {
                out.println("[device] " + e);
            }
        }
    }

    /** Runs one command; true when the screen may have changed. */
    private boolean command(String[] w, String line) throws Exception {
        switch (w[0]) {
            case "show": show(); return false;
            case "help": out.println(HELP); return false;
            case "wait": settle(w.length > 1 ? Long.parseLong(w[1]) : 5000); return true;
            case "back": back(); return true;
            case "allow": allow(); return true;
            case "tap": tap(line.substring(4).trim()); return true;
            case "type": type(w[1], w.length > 2 ? w[2] : ""); return true;
            case "rate": rate(line.substring(4).trim()); return true;
            case "swipe": swipe(line.substring(5).trim()); return true;
            case "enter": enter(line.substring(5).trim()); return true;
            // This always opens MainActivity by class name. Android would instead choose the
            // activity from the manifest's intent filters for the URL.
            case "link": launch(new Intent(Intent.ACTION_VIEW, Uri.parse(w[1]))
                    .setClassName(top().getPackageName(), "com.dalletor.app.MainActivity")); return true;
            case "push": push(line.substring(4).trim()); return true;
            case "notification": openNotification(); return true;
            case "shot": shot(w[1]); return false;
            case "account": answer(w[1]); return true;
            default: out.println("[device] unknown command; " + HELP); return false;
        }
    }

    private Activity top() { return stack.get(stack.size() - 1).get(); }

    private void launch(Intent intent) {
        launch(intent, -1);
    }

    private void launch(Intent intent, int requestCode) {
        ActivityController<? extends Activity> c = Robolectric.buildActivity(classOf(intent), intent);
        // The covered activity is only paused, never stopped. Android also stops an activity that
        // a full-screen one hides. The manifest's launch mode is ignored here, as are all intent
        // flags except clear-task and clear-top, which activities() handles.
        if (!stack.isEmpty()) stack.get(stack.size() - 1).pause();
        stack.add(c);
        requestCodes.add(requestCode);
        c.setup();
    }

    @SuppressWarnings("unchecked")
    private Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the app run: the main looper's tasks (time passing as it does), started and finished activities. */
    private void settle(long maxMs) throws InterruptedException {
        long end = System.currentTimeMillis() + maxMs;
        int quiet = 0;
        while (System.currentTimeMillis() < end && quiet < 4) {
            ShadowLooper looper = Shadows.shadowOf(Looper.getMainLooper());
            Duration next = looper.getNextScheduledTaskTime();
            boolean busy = !looper.isIdle()
                    || (next.toMillis() > 0 && next.toMillis() - SystemClock.uptimeMillis() < 2000);
            looper.idleFor(Duration.ofMillis(100));
            busy |= activities();
            Thread.sleep(40);
            quiet = busy ? 0 : quiet + 1;
        }
    }

    /** Starts what the app started and closes what it finished, handing results back; true when anything did. */
    private boolean activities() {
        boolean changed = false;
        Application app = RuntimeEnvironment.getApplication();
        for (ShadowActivity.IntentForResult started; (started = Shadows.shadowOf(top()).getNextStartedActivityForResult()) != null; ) {
            Intent next = started.intent;
            if (ask(started)) continue;
            if (next.getComponent() == null || !next.getComponent().getPackageName().equals(app.getPackageName())) {
                out.println("[device] outside the app: " + next);
                // Coming back from another app that was asked for a result hands back RESULT_CANCELED, as on a phone.
                if (started.requestCode >= 0 && !PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
                    deliverResult(top(), started.requestCode, Activity.RESULT_CANCELED, null);
                    changed = true;
                }
                continue;
            }
            if ((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                clearFrom(0);
            } else if ((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
                for (int i = stack.size() - 1; i >= 0; i--) {
                    if (stack.get(i).get().getClass().getName().equals(next.getComponent().getClassName())) {
                        clearFrom(i);
                        break;
                    }
                }
            }
            launch(next, started.requestCode);
            changed = true;
        }
        return close() || changed;
    }

    /** Ends the activities from this place in the stack up, as a cleared task or top does. */
    private void clearFrom(int first) {
        boolean top = true;
        while (stack.size() > first) {
            int last = stack.size() - 1;
            ActivityController<? extends Activity> c = stack.remove(last);
            requestCodes.remove(last);
            (top ? c.pause() : c).stop().destroy();
            top = false;
        }
    }

    private boolean close() {
        boolean closed = false;
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (!c.get().isFinishing()) continue;
            Activity done = c.get();
            boolean wasTop = i == stack.size() - 1;
            int requestCode = requestCodes.remove(i);
            stack.remove(i);
            if (i > 0 && i == stack.size() && requestCode >= 0) {
                deliverResult(stack.get(i - 1).get(), requestCode, Shadows.shadowOf(done).getResultCode(),
                        Shadows.shadowOf(done).getResultIntent());
            }
            (wasTop ? c.pause() : c).stop().destroy();
            if (wasTop && !stack.isEmpty()) stack.get(stack.size() - 1).resume();
            closed = true;
        }
        if (stack.isEmpty()) {
            out.println("[device] the app closed");
            // Ends the whole run when the last activity finishes, whereas on Android the process
            // can outlive its activities.
            System.exit(0);
        }
        return closed;
    }

    /** Hands a finished activity's result to the one that asked for it, as the system does. */
    private static void deliverResult(Activity to, int requestCode, int resultCode, Intent data) {
        Shadows.shadowOf(to).callOnActivityResult(requestCode, resultCode, data);
    }

    private View window() {
        Dialog dialog = topDialog();
        return dialog != null ? dialog.getWindow().getDecorView() : top().getWindow().getDecorView();
    }

    /** The newest dialog still showing over the top activity (one closed above it uncovers it). */
    private Dialog topDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog dialog = shown.get(i);
            if (dialog.isShowing() && activityOf(dialog.getContext()) == top()) return dialog;
        }
        return null;
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    private void show() {
        out.println("== " + top().getClass().getSimpleName()
                + (window() == top().getWindow().getDecorView() ? "" : " (dialog on top)"));
        print(window(), "");
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast != lastToast) out.println("toast \"" + ShadowToast.getTextOfLatestToast() + "\"");
        lastToast = toast;
        out.println("==");
    }

    private void print(View v, String indent) {
        if (!v.isShown()) return;
        String id = idOf(v);
        String text = textOf(v);
        boolean line = id != null || !text.isEmpty();
        if (line) {
            out.println(indent + (id != null ? "#" + id + " " : "") + v.getClass().getSimpleName()
                    + (text.isEmpty() ? "" : " \"" + text + "\"") + (v.isClickable() && v.isEnabled() ? " [tap]" : ""));
        }
        String url = v instanceof WebView ? Shadows.shadowOf((WebView) v).getLastLoadedUrl() : null;
        String page = url != null && url.startsWith("http://127.0.0.1:") ? pages.computeIfAbsent(url, Device::page) : null;
        if (page != null) out.println(indent + "  page " + page);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i), line ? indent + "  " : indent);
        }
    }

    /** A WebView's page that this machine (the stand-in backend) serves, fetched as the system's WebView would: status and text. */
    private static String page(String url) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            int status = c.getResponseCode();
            java.io.InputStream body = status < 400 ? c.getInputStream() : c.getErrorStream();
            String text = body == null ? "" : new String(body.readAllBytes(), StandardCharsets.UTF_8);
            return status + " \"" + text.replaceAll("<[^>]*>", " ").replace("&lt;", "<").replace("&amp;", "&")
                    .replaceAll("\\s+", " ").trim() + "\"";
        } catch (java.io.IOException e) {
            return e.toString();
        }
    }

    private static String idOf(View v) {
        if (v.getId() == View.NO_ID || v.getId() < 0x7f000000) return null;
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String textOf(View v) {
        CharSequence t = v instanceof EditText ? ((EditText) v).getText()
                : v instanceof TextView ? ((TextView) v).getText()
                : v instanceof WebView ? Shadows.shadowOf((WebView) v).getLastLoadedUrl() : v.getContentDescription();
        if ((t == null || t.length() == 0) && v instanceof EditText) t = ((EditText) v).getHint();
        return t == null ? "" : t.toString().replace('\n', ' ');
    }

    /** The view whose id or text is the key, tappable ones first; "key n" takes the n-th of them. */
    private View find(String key) {
        List<View> found = new ArrayList<>();
        find(window(), key, found);
        int n = 1;
        if (found.isEmpty() && key.matches(".+ \\d+")) {
            n = Integer.parseInt(key.substring(key.lastIndexOf(' ') + 1));
            find(window(), key.substring(0, key.lastIndexOf(' ')), found);
        }
        found.sort(Comparator.comparing(v -> !v.isClickable()));
        if (found.size() < n) throw new IllegalArgumentException("no view with id or text \"" + key + "\"");
        return found.get(n - 1);
    }

    private void find(View v, String key, List<View> found) {
        if (!v.isShown()) return;
        if (key.equals(idOf(v)) || key.equalsIgnoreCase(textOf(v))) found.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) find(g.getChildAt(i), key, found);
        }
    }

    private void tap(String key) {
        View v = find(key);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        if (!v.isEnabled()) {
            out.println(key + " is disabled");
            return;
        }
        // This is a click with no touch events, so touch listeners and pressed states never see
        // it, unlike a finger on a real screen.
        v.performClick();
    }

    /** Sets a rating bar ("key n") as a touch on its n-th star does. */
    private void rate(String keyAndStars) {
        View v = find(keyAndStars.substring(0, keyAndStars.lastIndexOf(' ')));
        int stars = Integer.parseInt(keyAndStars.substring(keyAndStars.lastIndexOf(' ') + 1));
        if (!(v instanceof RatingBar)) throw new IllegalArgumentException(keyAndStars + " is not a rating bar");
        float star = (v.getWidth() - v.getPaddingLeft() - v.getPaddingRight()) / (float) ((RatingBar) v).getNumStars();
        float x = v.getPaddingLeft() + (stars - 0.25f) * star;
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            v.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, v.getHeight() / 2f, 0));
        }
    }

    /** Opens the swipeable row (SwipeLayout) around a view, as a swipe across it does. */
    private void swipe(String key) {
        View v = find(key);
        while (!(v instanceof SwipeLayout) && v.getParent() instanceof View) v = (View) v.getParent();
        if (!(v instanceof SwipeLayout)) throw new IllegalArgumentException(key + " is not in a swipeable row");
        ((SwipeLayout) v).open(false);
    }

    /** The keyboard's action key (the field's own: search, done, ...) in a text field. */
    private void enter(String key) {
        View v = find(key);
        if (!(v instanceof EditText)) throw new IllegalArgumentException(key + " is not a text field");
        int action = ((EditText) v).getImeOptions() & EditorInfo.IME_MASK_ACTION;
        ((EditText) v).onEditorAction(action != EditorInfo.IME_ACTION_UNSPECIFIED ? action : EditorInfo.IME_ACTION_DONE);
    }

    /** Answers the system's permission prompt (what the top activity asked for last) with "Allow". */
    private void allow() {
        Activity top = top();
        ShadowActivity.PermissionsRequest request = Shadows.shadowOf(top).getLastRequestedPermission();
        if (request == null) throw new IllegalArgumentException("no permission was asked for");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        // Every requested permission is granted at once, and each result is 0
        // (PERMISSION_GRANTED). Android would show a prompt for each permission, and the person
        // could deny it.
        top.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
    }

    private void type(String key, String text) {
        View v = find(key);
        if (!(v instanceof EditText)) throw new IllegalArgumentException(key + " is not a text field");
        // The whole text replaces the field's contents in one change, not key by key as a keyboard
        // would send it.
        v.requestFocus();
        ((EditText) v).setText(text);
    }

    private void back() {
        if (asking != null) { answer(null); return; }
        Dialog dialog = topDialog();
        if (dialog != null) {
            dialog.onBackPressed();
        } else {
            top().onBackPressed();
        }
    }

    /** Hands a push message (key=value pairs of its data, plus title=/body= for its notification; _ for a space) to the app. */
    private void push(String pairs) throws Exception {
        Map<String, String> data = new HashMap<>();
        for (String pair : pairs.split("\\s+")) {
            int eq = pair.indexOf('=');
            if (eq > 0) data.put(pair.substring(0, eq), pair.substring(eq + 1).replace('_', ' '));
        }
        String title = data.remove("title"), body = data.remove("body");
        RemoteMessage message = new RemoteMessage(data,
                title == null && body == null ? null : new RemoteMessage.Notification(title, body));
        Context app = RuntimeEnvironment.getApplication();
        Class<?> service = Class.forName("com.dalletor.app.utils.PushService");
        // A fresh service instance receives each message, and onMessageReceived runs even when the
        // message has a notification part. Firebase Messaging calls it for such a message only
        // while the app is in the foreground; otherwise the system tray shows the notification.
        Object pushService = Robolectric.buildService(service.asSubclass(android.app.Service.class)).create().get();
        service.getMethod("onMessageReceived", RemoteMessage.class).invoke(pushService, message);
        out.println("[device] push handed to PushService (" + app.getPackageName() + ")");
    }

    /** Taps the newest notification the app posted. */
    private void openNotification() throws Exception {
        NotificationManager nm = (NotificationManager) top().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> all = Shadows.shadowOf(nm).getAllNotifications();
        if (all.isEmpty()) throw new IllegalStateException("no notification");
        // Only the content intent is sent, so the notification stays posted. Android would remove
        // it on a tap if it auto-cancels.
        all.get(all.size() - 1).contentIntent.send();
    }

    /** Creates the manifest's content providers, as Android does at the process's start (FacebookInitProvider sets up the Facebook SDK). */
    private static void createProviders(Application app) throws Exception {
        for (ProviderInfo p : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            // Here the providers are created after the Application already exists, whereas Android
            // creates them before Application.onCreate.
            Robolectric.buildContentProvider(Class.forName(p.name).asSubclass(ContentProvider.class)).create(p);
        }
    }

    /** A sign-in provider's activity the app started (stubs.device.Accounts): not run; the person is asked for an account. */
    private boolean ask(ShadowActivity.IntentForResult started) {
        String provider = Accounts.provider(started.intent);
        if (provider == null) return false;
        asking = started;
        out.println("[device] " + provider + " asks which account signs in: account <email> (back cancels)");
        return true;
    }

    /** Hands the app what the provider gives for this account (null: cancelled), as the result of what it started. */
    private void answer(String email) {
        if (asking == null) throw new IllegalStateException("no sign-in provider is asking for an account");
        ActivityResult result = Accounts.answer(asking.intent, email);
        int requestCode = asking.requestCode;
        asking = null;
        deliverResult(top(), requestCode, result.getResultCode(), result.getResultData());
    }

    private void shot(String file) throws Exception {
        View root = window();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        out.println("[device] saved " + file);
    }
}
