/*
 * Launches the app the way the launcher does on a fresh install, then checks where it lands. The
 * activity named by the launch intent is built and set up, and it must be a SplashScreenActivity
 * that is already finishing. follow then builds the LoginActivity that the splash started, and its
 * window is drawn to a screenshot.
 */
package com.bramelia.android;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.bramelia.android.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The start: the launcher activity as Android launches it on a fresh install, and a picture of what it shows. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest extends TestSupport {
    @Test
    public void freshInstallOpensLogin() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class is resolved by name from the launch intent, so this tests whatever activity
        // the manifest marks as the launcher rather than a hard-coded class.
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        assertTrue(splash instanceof SplashScreenActivity && splash.isFinishing());
        LoginActivity login = follow(splash, LoginActivity.class);
        // A non-empty file only shows that drawing and PNG encoding produced output.
        assertTrue(screenshot(login, "start").length() > 0);
    }
}
