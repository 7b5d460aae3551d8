/*
 * Runs the app under Robolectric with native graphics. It resolves the launcher intent, sets up
 * the splash activity, and checks that the splash finishes at once after starting Indian_Option.
 * It then builds Indian_Option from that intent, checks that the camera button is visible, and
 * writes the drawn decor view out as a PNG.
 */
package com.zalteren.beautycambeautyplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.zalteren.beautycambeautyplus.activities.Indian_FirstSplashActivity;
import com.zalteren.beautycambeautyplus.name.accessories.Indian_Option;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app from the manifest's launcher entry and saves the option screen it reaches as
 * target/option-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
    @Test
    public void launcherOpensTheOptionScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() takes the activity through create, start, resume and visible, so the splash's
        // start-up logic has already run by the asserts.
        Indian_FirstSplashActivity splash = Robolectric.buildActivity(Indian_FirstSplashActivity.class, launch).setup().get();
        assertTrue(splash.isFinishing());
        // Takes the latest intent the splash started. If there was none this returns null, and the
        // next line would throw.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Indian_Option.class.getName(), next.getComponent().getClassName());

        Indian_Option option = Robolectric.buildActivity(Indian_Option.class, next).setup().get();
        assertEquals(View.VISIBLE, option.mainOptionCamera.getVisibility());
        View root = option.getWindow().getDecorView();
        // The size comes from the decor view's current layout, which setup() has already run.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        // The folder is relative to the test run's working directory. mkdirs does nothing if the
        // folder already exists.
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/option-screen.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
