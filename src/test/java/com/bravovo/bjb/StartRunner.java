/*
 * Walks the launch chain one activity at a time: each screen is built and set up, the main looper
 * is drained, its texts are printed and its decor view is drawn to a file, then the next started
 * intent becomes the following screen. The walk stops when nothing was started or after
 * MAX_SCREENS screens.
 */
package com.bravovo.bjb;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs the app as the device does: the Application, then the launcher activity from the manifest,
 * idling the main looper so that answers arrive and following each activity that the app starts.
 * Prints each screen's class and visible texts and saves a PNG of it under target/screens/.
 * Run it with: mvn -B test -Dtest=StartRunner
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h960dp")
public class StartRunner {
    /**
     * Caps the walk so screens that keep starting each other cannot run the test forever.
     */
    private static final int MAX_SCREENS = 10;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        File dir = new File("target/screens");
        dir.mkdirs();
        for (int n = 1; next != null && n <= MAX_SCREENS; n++) {
            Class<? extends Activity> clazz = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(clazz, next).setup().get();
            idle();
            // A screen that finished itself during setup, as the splash screen does after a
            // successful auto-login, is marked (finished).
            System.out.println("== screen " + n + ": " + clazz.getName() + (activity.isFinishing() ? " (finished)" : ""));
            for (String text : visibleTexts(activity.getWindow().getDecorView())) {
                System.out.println("   " + text);
            }
            File png = new File(dir, n + "-" + clazz.getSimpleName() + ".png");
            save(activity.getWindow().getDecorView(), png);
            System.out.println("   -> " + png.getPath());
            // Only one queued intent is taken per round, so if a screen starts two activities the
            // second is shown in the next round.
            next = shadowOf(app).getNextStartedActivity();
        }
    }

    private static void idle() {
        // Idling several times gives messages posted while an earlier pass ran their own chance to
        // run.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        // isShown is false for a hidden view and every descendant, so the whole subtree is
        // skipped.
        if (!view.isShown()) {
            return texts;
        }
        // Empty TextViews and those with no part inside the window are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0 && view.getGlobalVisibleRect(new Rect())) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts.addAll(visibleTexts(group.getChildAt(i)));
            }
        }
        return texts;
    }

    private static void save(View root, File file) throws Exception {
        // A view not yet laid out has size 0, and a zero-size bitmap cannot be created, so the PNG
        // falls back to 480 by 800 pixels.
        int width = root.getWidth() > 0 ? root.getWidth() : 480;
        int height = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
