/*
 * Drives one app start under Robolectric with native graphics. It launches the launcher intent, or
 * one parsed from -Dintent, then advances the main looper in 50 ms steps; after each step it
 * starts whatever the app asked to start and tears down activities that finished. The stack list
 * is the shared state: its last controller is the front activity that AppDevice, AppBridge and
 * AppReport act on. The openers and requests maps pair each activity started for a result with its
 * starter, so the result is delivered when it finishes. At the end it prints the front activity's
 * visible texts and any showing dialog, and can render the window into a 480x800 PNG.
 */
package com.meituan.android.bus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.widget.TextView;
import com.meituan.android.bus.t.FlavorConfig;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * The device's part of a start: Robolectric creates the Application named in the manifest, this starts the
 * launcher activity (or the activity that -Dintent names), follows the activities the app starts, advances
 * the main looper by -Dwait ms, prints the activity in front and its texts and writes a PNG where -Dshot says.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = AppBridge.RecordingWebView.class)
public class AppStart {

    /**
     * Controllers in the order they were launched; the last one is the front activity, and follow
     * removes finished ones from any position.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** The activity that started each one for a result, and the intent it started it with. */
    private final Map<Activity, Activity> openers = new HashMap<>();
    /**
     * Filled and emptied together with openers, keyed by the same started activity, so a non-null
     * opener always has its request.
     */
    private final Map<Activity, Intent> requests = new HashMap<>();

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("stand-ins: " + stubs.Stubs.start(app));
        System.out.println("config: city " + FlavorConfig.cityId + " " + FlavorConfig.cityName + " " + FlavorConfig.cityTag
                + ", tab style " + FlavorConfig.homePageTabStyle + ", flavor " + FlavorConfig.buildFlavor);
        System.out.println("cookies: " + CookieManager.getInstance().getCookie("https://portal-one.example"));
        String uri = System.getProperty("intent", "");
        // With an empty -Dintent the package's launch intent is used; otherwise the value must be
        // an intent URI, and a malformed one throws and fails the test.
        Intent intent = uri.isEmpty() ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : Intent.parseUri(uri, Intent.URI_INTENT_SCHEME);
        AppDevice.before(app, intent);
        launch(intent);
        AppDevice.after(front());
        // With the 4000 ms default, run makes 80 steps of 50 ms.
        run(app, Long.getLong("wait", 4000));
        if (AppDevice.panel(front())) {
            // One more second (20 steps) only when AppDevice.panel reports true for the front
            // activity.
            run(app, 1000);
        }
        if (AppBridge.active()) {
            // The callback follows the app before returning front, so the bridge sees the newest
            // activity; the follow after the call picks up anything started during it.
            AppBridge.call(() -> {
                follow(app);
                return front();
            });
            follow(app);
        }
        if (AppReport.active()) {
            AppReport.play(stack);
        }
        Activity front = front();
        System.out.println("front: " + (front == null ? "none" : front.getClass().getName()));
        // Front is null when the launch intent had no component or every activity has finished.
        if (front == null) {
            return;
        }
        View root = front.getWindow().getDecorView();
        printTexts(root);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog:");
            printTexts(dialog.getWindow().getDecorView());
        }
        String shot = System.getProperty("shot", "");
        if (!shot.isEmpty()) {
            // A decor view never attached to a real screen has no size, so it is measured and laid
            // out at exactly 480x800 before drawing; without this the bitmap stays empty.
            root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 480, 800);
            Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File file = new File(shot);
            // getAbsoluteFile gives a bare file name a parent directory; the result of mkdirs is
            // not checked, so a failure surfaces when the stream opens.
            file.getAbsoluteFile().getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("shot: " + file);
        }
    }

    /** Advances the main looper by ms, doing the device's part and following the app at each step. */
    private void run(Application app, long ms) throws Exception {
        // Time goes in whole 50 ms steps, so a length that is not a multiple rounds up: 70 ms runs
        // steps at t=0 and t=50, advancing 100 ms.
        for (long t = 0; t < ms; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            AppDevice.tick(front());
            follow(app);
        }
    }

    private void launch(Intent intent) throws ClassNotFoundException {
        ComponentName component = intent.getComponent();
        // An intent no activity class answers to adds nothing to the stack, so front stays as it
        // was.
        if (component == null) {
            System.out.println("started outside the app: " + intent);
            return;
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(component.getClassName());
        System.out.println("start: " + type.getName() + (intent.hasExtra("url") ? " " + intent.getStringExtra("url") : ""));
        // setup() takes the activity through create, start and resume before it becomes the new
        // front.
        stack.add(Robolectric.buildActivity(type, intent).setup());
    }

    /**
     * Starts what the app asked to start, in the order it asked, and drops the activities that finished; one started
     * for a result hands its result (code and intent) to the activity that started it.
     */
    private void follow(Application app) throws ClassNotFoundException {
        List<Intent> started = new ArrayList<>();
        // Drains every start Robolectric recorded since the last call.
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            started.add(0, next); // Robolectric hands back the last started first
        }
        for (Intent next : started) {
            // Read before launching, so after launch front() can be compared with it to see
            // whether a new activity came up.
            Activity opener = front();
            // An implicit intent is resolved through the package manager; if nothing resolves, the
            // component stays null and launch only prints it.
            launch(next.getComponent() != null ? next : new Intent(next).setComponent(next.resolveActivity(app.getPackageManager())));
            // Only a start made for a result has a request code of 0 or more; a launch that was
            // skipped leaves front unchanged and records nothing.
            if (front() != opener && opener != null && requestCode(next) >= 0) {
                openers.put(front(), opener);
                requests.put(front(), next);
            }
        }
        // Walks from the end so remove(i) never shifts an index still to be visited.
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity activity = stack.get(i).get();
            if (activity.isFinishing()) {
                stack.remove(i).pause().stop().destroy();
                Activity opener = openers.remove(activity);
                Intent request = requests.remove(activity);
                // The result goes back only while the starter is alive; the request is paired with
                // it because both maps were filled together.
                if (opener != null && !opener.isFinishing()) {
                    shadowOf(opener).receiveResult(request, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
                }
            }
        }
    }

    /** The request code the app started intent with; -1 when it asked for no result. */
    private static int requestCode(Intent intent) {
        // Reaches Robolectric's shadow instrumentation and calls its non-public lookup by
        // reflection; if that method or the requestCode field is absent, ReflectionHelpers throws.
        Object instrumentation = Shadow.extract(((ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation());
        return ReflectionHelpers.getField(ReflectionHelpers.callInstanceMethod(instrumentation,
                "getTargetAndRequestCodeForIntent", ReflectionHelpers.ClassParameter.from(Intent.class, intent)), "requestCode");
    }

    private Activity front() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    private static void printTexts(View view) {
        // INVISIBLE and GONE views are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are not printed.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
