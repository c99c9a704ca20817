package com.rendatra.notepad;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (`mvn -q -o test -Dtest=AppStart`): runs the app in Robolectric as Android
 * would. The Application named in the manifest is created first, then the manifest's launcher
 * activity is started; the splash delay is waited out (the main looper's clock runs forward) and
 * every activity the screen starts is followed, until a screen stays. It prints the activities
 * passed, the activity reached and its visible texts, and writes them to target/app-start.txt
 * with a screenshot, target/app-start.png, where the machine can draw one.
 * Nothing is faked: consent, ads and billing are the stand-ins of stubs/.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    /** Longer than any delay the screens wait before moving on (the splash waits 4 s). */
    static final Duration WAIT = Duration.ofSeconds(6);
    /**
     * Caps how many screens are followed, so screens that keep starting one another still end the
     * run; the screen reached at the cap is the one reported.
     */
    static final int MAX_SCREENS = 8;

    @Test
    public void start() throws Exception {
        List<String> report = new ArrayList<>();
        Application app = RuntimeEnvironment.getApplication();
        say(report, "Application: " + app.getClass().getName());
        // Null when the manifest has no launcher activity.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) {
            throw new AssertionError("the manifest declares no launcher activity");
        }
        Activity activity = null;
        // The loop ends when a screen starts nothing (the next intent is null) or after
        // MAX_SCREENS screens.
        for (int screen = 0; screen < MAX_SCREENS && intent != null; screen++) {
            if (intent.getComponent() == null) {
                // An implicit intent (another app's screen, such as a browser or the store) is not followed.
                say(report, "asked for (not followed): " + intent);
                break;
            }
            // asSubclass throws ClassCastException when the named component is not an Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            say(report, "started: " + type.getName());
            // setup() takes the activity through create, start, postCreate, resume and visible, as
            // a device would before the first frame.
            activity = Robolectric.buildActivity(type, intent).setup().get();
            // Moves the main looper's clock forward by WAIT, so delayed posts such as the splash
            // timer run now.
            shadowOf(Looper.getMainLooper()).idleFor(WAIT);
            // Takes the intent the screen started, or null if it started none.
            intent = shadowOf(activity).getNextStartedActivity();
        }
        say(report, "reached: " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
        View root = activity.getWindow().getDecorView();
        say(report, "visible texts:");
        for (String text : visibleTexts(root, new ArrayList<>())) {
            say(report, "  " + text);
        }
        File dir = new File("target");
        dir.mkdirs();
        say(report, screenshot(root, new File(dir, "app-start.png")));
        // UTF-8, so non-ASCII texts survive; autoflush is on.
        try (PrintStream out = new PrintStream(new FileOutputStream(new File(dir, "app-start.txt")), true, "UTF-8")) {
            for (String line : report) {
                out.println(line);
            }
        }
    }

    /** Prints a line at once (a screen that fails still shows how far the start got) and keeps it for the report file. */
    static void say(List<String> report, String line) {
        System.out.println(line);
        report.add(line);
    }

    /**
     * Collects trimmed, non-blank texts depth-first in view order and fills the list it is given.
     * isShown() is false when the view or any ancestor is hidden, so a hidden subtree is skipped
     * whole.
     */
    static List<String> visibleTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return texts;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                visibleTexts(group.getChildAt(i), texts);
            }
        }
        return texts;
    }

    static String screenshot(View root, File file) {
        try {
            // A bitmap cannot have a zero width or height, so an unlaid window gets a report line.
            if (root.getWidth() == 0 || root.getHeight() == 0) {
                return "screenshot: none (the window has no size)";
            }
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            return "screenshot: " + file.getPath();
        } catch (Throwable e) {
            return "screenshot: none (" + e + ")";
        }
    }
}
