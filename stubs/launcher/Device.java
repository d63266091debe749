// The device's part of the README's start (Robolectric stands for Android here): it starts the
// server stand-in, grants the manifest's runtime permissions, gives the package a signing
// certificate and starts the launcher activity as Android would. Then it reads commands from
// standard input: "tap <id name or text>" (a touch on its middle), "rub <id name>", "scroll <id name>", "back",
// "type <id name> <text>",
// "wait <seconds>", "allow usage" (usage access), "install <package>", "use <package> <seconds>",
// "pick <image file>" (the gallery's answer), "quit".
// After each it prints the toasts shown, saves a PNG of the screen in front under target/screens/ and prints its texts.
package launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.app.Dialog;
import android.app.Service;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowUsageStatsManager;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w411dp-h891dp")
public class Device {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private Intent outside;
    private final Map<Class<?>, ServiceController<? extends Service>> services = new HashMap<>();
    private int serviceStarts; // a screen of another app in front, which back returns from
    private int shot;
    private int toasts; // the toasts already printed
    private static final Duration FRAME = Duration.ofMillis(16);

    public static void main(String[] args) throws Exception {
        server.BackendServer.start();
        Result result = new JUnitCore().run(Device.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String pkg = app.getPackageName();
        PackageInfo info = app.getPackageManager().getPackageInfo(pkg, PackageManager.GET_PERMISSIONS | PackageManager.GET_PROVIDERS);
        if (info.requestedPermissions != null) shadowOf(app).grantPermissions(info.requestedPermissions);
        // A fixed signature is set here, whereas on Android the package's signature comes from the
        // certificate its APK was signed with.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(pkg).signatures =
                new Signature[] {new Signature("30820122300d06092a864886f70d01010105000382010f00")};
        // The Application already exists and has run its onCreate before these providers are
        // created, whereas Android creates a process's providers before it calls
        // Application.onCreate.
        for (ProviderInfo provider : info.providers) // the process creates the manifest's providers as it starts
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        ShadowChoreographer.setPaused(true); // frames come as the clock moves, as a display gives them
        ShadowChoreographer.setFrameDelay(FRAME);
        // Every source counts as playable, lasting 200 ms and ready at once, whatever the file
        // holds, unlike a device, which really decodes it.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0)); // every sound plays
        start(app.getPackageManager().getLaunchIntentForPackage(pkg));
        settle(2);
        show();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; !stack.isEmpty() && (line = in.readLine()) != null; ) {
            String[] cmd = line.trim().split("\\s+", 2);
            if (cmd[0].equals("quit")) break;
            else if (cmd[0].equals("back")) back();
            else if (cmd[0].equals("tap") && cmd.length > 1) act(cmd[1], false);
            else if (cmd[0].equals("rub") && cmd.length > 1) act(cmd[1], true);
            else if (cmd[0].equals("scroll") && cmd.length > 1) scroll(cmd[1]);
            else if (cmd[0].equals("type") && cmd.length > 1) type(cmd[1].split(" ", 2));
            else if (cmd[0].equals("install") && cmd.length > 1) install(cmd[1]);
            else if (cmd[0].equals("use") && cmd.length > 1) use(cmd[1].split(" ")[0], Long.parseLong(cmd[1].split(" ")[1]));
            else if (line.trim().equals("allow usage")) allowUsage();
            else if (cmd[0].equals("pick") && cmd.length > 1 && outside != null)
                answer(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(cmd[1]).getAbsoluteFile())));
            else if (!cmd[0].equals("wait")) { System.out.println("? " + line); continue; }
            settle(cmd[0].equals("wait") && cmd.length > 1 ? Double.parseDouble(cmd[1]) : 1);
            show();
        }
        System.out.println(stack.isEmpty() ? "[the app has left]" : "[stopped]");
    }

    private void start(Intent intent) {
        try {
            if (intent.getComponent() == null) throw new ClassNotFoundException();
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            if (!stack.isEmpty()) stack.peek().pause().stop();
            stack.push(Robolectric.buildActivity(type, intent).setup());
        } catch (ClassNotFoundException | ClassCastException e) {
            System.out.println("[opens outside the app: " + intent + "]");
            if (outside == null && !stack.isEmpty()) stack.peek().pause().stop();
            outside = intent;
        }
    }

    /** Starts a service of the app, or hands a new command to the one running. */
    private void service(Intent intent) {
        try {
            Class<? extends Service> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
            ServiceController<? extends Service> running = services.get(type);
            if (running == null) services.put(type, running = Robolectric.buildService(type, intent).create());
            running.withIntent(intent).startCommand(0, ++serviceStarts);
        } catch (ClassNotFoundException | ClassCastException | NullPointerException e) {
            System.out.println("[starts outside the app: " + intent + "]");
        }
    }

    /** Runs the main looper for the given seconds of the app's clock, letting network answers in. */
    private void settle(double seconds) throws InterruptedException {
        // The app's clock moves 96 ms (six 16 ms frames) for each 20 ms of real sleep, so time
        // runs faster than on a device. For example, settle(1) takes 11 passes, ending at 1056 ms
        // of app time after about 220 ms of real time.
        for (long end = SystemClock.uptimeMillis() + (long) (seconds * 1000); SystemClock.uptimeMillis() < end; ) {
            Thread.sleep(20);
            for (int frame = 0; frame < 6; frame++) shadowOf(Looper.getMainLooper()).idleFor(FRAME); // one vsync each
            for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) start(next);
            for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) service(next);
            services.values().removeIf(s -> shadowOf(s.get()).isStoppedBySelf() && s.destroy() != null);
            while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
                stack.pop().pause().stop().destroy();
                if (!stack.isEmpty() && outside == null) stack.peek().restart().resume();
            }
            if (stack.isEmpty()) return;
        }
    }

    /** A finger dragged up the view, from its bottom to its top. */
    private void scroll(String name) {
        int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
        View view = id == 0 ? null : screen().findViewById(id);
        if (view == null) { System.out.println("[nothing named " + name + " on screen]"); return; }
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, view.getHeight() - 1, 0));
        for (int step = 1; step <= 10; step++)
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 10, MotionEvent.ACTION_MOVE, x, view.getHeight() * (1 - step / 10f), 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x, 0, 0));
    }

    /** The keyboard: puts the text into the field of that id name. */
    private void type(String[] idAndText) {
        int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(idAndText[0], "id", RuntimeEnvironment.getApplication().getPackageName());
        View field = id == 0 ? null : screen().findViewById(id);
        // The text is set at once, with no key events and no input method as on Android, so only
        // listeners that watch the text see the change.
        if (field instanceof TextView) ((TextView) field).setText(idAndText.length > 1 ? idAndText[1] : "");
        else System.out.println("[no field named " + idAndText[0] + " on screen]");
    }

    /** The host installs a package with a launcher activity. */
    private static void install(String pkg) {
        // Only the package's info and one Main activity with a launcher filter are registered,
        // with no APK behind them. So when the app launches the package, start() finds no such
        // class and reports the screen as opened outside the app.
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.installPackage(info);
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        pm.addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(main, filter);
    }

    /** The user turns usage access on in the settings; the app has been in front meanwhile. */
    private static void allowUsage() {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(AppOpsManager.class))
                .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(), pkg, AppOpsManager.MODE_ALLOWED);
        use(pkg, 1);
    }

    /** The host records the seconds that a package was in front, ending now. */
    private static void use(String pkg, long seconds) {
        // Ready-made UsageStats entries are added for the daily and best intervals, where Android
        // would build them from the package's activity events.
        long now = System.currentTimeMillis();
        for (int interval : new int[] {UsageStatsManager.INTERVAL_DAILY, UsageStatsManager.INTERVAL_BEST})
            shadowOf(RuntimeEnvironment.getApplication().getSystemService(UsageStatsManager.class)).addUsageStats(interval,
                    ShadowUsageStatsManager.UsageStatsBuilder.newBuilder().setPackageName(pkg)
                            .setFirstTimeStamp(now - seconds * 1000).setLastTimeStamp(now).setTotalTimeInForeground(seconds * 1000).build());
    }

    private View screen() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) return dialog.getWindow().getDecorView();
        return stack.peek().get().getWindow().getDecorView();
    }

    private void back() {
        if (outside != null) { // back from the other app's screen, with no result
            answer(Activity.RESULT_CANCELED, null);
            return;
        }
        screen().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /** The other app's screen closes with its answer: the app's screen in front restarts, gets the result and resumes. */
    private void answer(int resultCode, Intent data) {
        stack.peek().restart();
        try { shadowOf(stack.peek().get()).receiveResult(outside, resultCode, data); } catch (RuntimeException noResultAsked) { }
        outside = null;
        stack.peek().resume();
    }

    private void act(String name, boolean rub) {
        View root = screen();
        int id = root.getResources().getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
        View view = id != 0 ? root.findViewById(id) : null;
        if (view == null) view = withText(root, name);
        if (view == null) { System.out.println("[nothing named " + name + " on screen]"); return; }
        long t = SystemClock.uptimeMillis();
        if (!rub) { // a finger on the middle of the view, through the window as on a device
            int[] at = new int[2];
            view.getLocationInWindow(at);
            float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
            if (y > root.getHeight()) { view.performClick(); return; } // below the fold: as if scrolled to
            root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
            return;
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // Every event of the rub carries the same time t and goes straight to the view in its own
        // coordinates, unlike a real finger, whose events pass through the window with rising
        // times.
        for (int y = 0; y < view.getHeight(); y += 8)
            for (int x = 0; x <= view.getWidth(); x += view.getWidth() / 4 + 1)
                view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, (y / 8 % 2 == 0) ? x : view.getWidth() - x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, view.getWidth(), view.getHeight(), 0));
    }

    private static View withText(View view, String text) {
        if (view.isShown() && view instanceof TextView && text.equalsIgnoreCase(((TextView) view).getText().toString().trim())) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    private static Bitmap draw(View root) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        return bitmap;
    }

    private void show() throws Exception {
        List<Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (; toasts < shown.size(); toasts++) {
            System.out.println("[toast]");
            View own = shown.get(toasts).getView();
            if (own != null) texts(own);
            else System.out.println("  " + ReflectionHelpers.getField(Shadow.extract(shown.get(toasts)), "text"));
        }
        if (stack.isEmpty()) return;
        View root = screen();
        String name = String.format("%02d-%s", ++shot, stack.peek().get().getClass().getSimpleName());
        System.out.println("== " + name);
        texts(root);
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = draw(root);
            File file = new File("target/screens/" + name + ".png");
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) { bitmap.compress(Bitmap.CompressFormat.PNG, 100, out); }
        }
    }

    private static void texts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String idName = "";
            if (view.getId() != View.NO_ID)
                try { idName = view.getResources().getResourceEntryName(view.getId()) + ": "; } catch (RuntimeException unnamed) { }
            System.out.println("  " + idName + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i));
    }
}
