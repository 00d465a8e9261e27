/*
 * launch() is the entry point the other tests share: it follows the chain of started activities
 * and returns the screen that stays. main runs this class's single test through JUnitCore and
 * exits with 0 on success and 1 on failure. Native graphics mode is what lets the decor view draw
 * real pixels into the bitmap.
 */
package com.caldazo.flip;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app as the launcher would, under Robolectric as the host: the Application, then the
 * manifest's launcher activity, then whatever screen it hands over to. Prints the screen that
 * shows and its texts, and writes a picture of it to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    public static void main(String[] args) {
        System.exit(JUnitCore.runClasses(Start.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Activity screen = launch();
        System.out.println("Showing: " + screen.getClass().getName());
        print(screen.getWindow().getDecorView());
        View root = screen.getWindow().getDecorView();
        // The decor view was laid out during setup, so its width and height give the picture's
        // size.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must already exist, or FileOutputStream throws and the test fails.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/start.png");
    }

    /** Runs the launcher intent of the manifest and follows the screens it starts. */
    static Activity launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity current = Robolectric.buildActivity(activityClass(launcher), launcher).setup().get();
        System.out.println("Started: " + current.getClass().getName());
        // At most 20 rounds of 500 ms, 10 seconds of looper time, are followed. A round builds
        // whatever the current screen started, or stops when nothing was started and the current
        // screen is staying; a finishing screen that has started nothing yet keeps being waited
        // on.
        for (int i = 0; i < 20; i++) {
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            // Only the current activity's requests are read, so a start asked for by an earlier
            // screen after it handed over is not followed.
            Intent next = Shadows.shadowOf(current).getNextStartedActivity();
            if (next != null) {
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(activityClass(next), next);
                current = controller.setup().get();
                System.out.println("Started: " + current.getClass().getName());
            } else if (!current.isFinishing()) {
                break;
            }
        }
        return current;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // The component's class is loaded by name and cast without a check; a missing class
            // becomes an IllegalStateException.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void print(View view) {
        // Invisible and gone views are skipped along with their whole subtree, so only texts a
        // user could see are printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out, and children are visited depth-first in their order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
