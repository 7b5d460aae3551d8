package com.zalteren.beautycambeautyplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zalteren.beautycambeautyplus.activities.Indian_FirstSplashActivity;
import com.zalteren.beautycambeautyplus.name.accessories.Indian_Option;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void launcherOpensTheOptionScreen() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertNotNull(launch);
        Indian_FirstSplashActivity splash = Robolectric.buildActivity(Indian_FirstSplashActivity.class, launch).setup().get();
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Indian_Option.class.getName(), next.getComponent().getClassName());
        Indian_Option option = Robolectric.buildActivity(Indian_Option.class, next).setup().get();
        assertNotNull(option.findViewById(R.id.mainOptionCamera));
    }
}
