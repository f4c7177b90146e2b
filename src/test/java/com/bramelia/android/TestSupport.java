/*
 * Base class for the app's Robolectric tests. JUnit starts a fresh StubServer before each test and
 * stops it afterwards. The static helpers drive the app on the main looper: await polls a
 * condition, follow turns the intent an activity started into the next built activity, and signIn
 * with booklist reproduce the login flow so tests can open the main screen directly. screenshot
 * renders a window offscreen into a file under target.
 */
package com.bramelia.android;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.bramelia.android.booklist.Activties.BooklistActivity;
import com.bramelia.android.common.Helpers.Api;
import com.bramelia.android.login.Models.User;
import com.bramelia.stubserver.StubServer;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

/** A fresh stand-in server for each test, and the waits and steps that the app's tests share. */
public abstract class TestSupport {
    /**
     * Replaced by startServer for every test; subclasses read its address, or stop it early so
     * that later calls fail.
     */
    protected StubServer server;

    @Before
    public void startServer() throws IOException {
        server = StubServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main thread until the condition holds (background work answers on it). */
    public static void await(BooleanSupplier condition) {
        // Polls for up to ten seconds, draining the main looper before each check and sleeping 20
        // ms between checks so background threads can post their results; a condition that is
        // already true returns after a single idle.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean())
                return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        fail("timed out waiting");
    }

    /** Starts, as Android would, the activity that the given one asked for. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // A null intent means nothing was started, and a different class name fails too; in both
        // cases the message shows what was started instead.
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName()))
            fail("expected " + expected.getSimpleName() + " to start, got " + intent);
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Signs in on the stand-in server as the login screen does, and stores the user. */
    public static User signIn(String name, String password) throws Exception {
        // Calls the login endpoint synchronously and maps only the response's user object into
        // User through Gson.
        User user = new Gson().fromJson(Api.postNow(BuildConfig.API_LOGIN,
                Api.params(null, "username", name, "password", password)).getJSONObject("user").toString(), User.class);
        user.storeUser(org.robolectric.RuntimeEnvironment.getApplication());
        return user;
    }

    /** BooklistActivity as LoginHelper.access starts it, created and resumed. */
    public static ActivityController<BooklistActivity> booklist(User user, Intent extras) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), BooklistActivity.class);
        if (extras != null)
            intent.putExtras(extras);
        // The user travels as JSON under the key BuildConfig.API_LOGIN and is written after the
        // extras, so an extra with the same name is overwritten.
        intent.putExtra(BuildConfig.API_LOGIN, new Gson().toJson(user));
        return Robolectric.buildActivity(BooklistActivity.class, intent).setup();
    }

    /** Draws the activity's window into target/NAME.png (needs the native graphics mode). */
    public static File screenshot(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        // A fixed 480 by 800 measure and layout gives every screenshot the same size, whatever
        // layout the window had before.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target", name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
