/*
 * Checks the two beacon paths of BooklistActivity: a launch carrying BEACON_TAG_STATE, and the
 * ACTION_BEACON broadcast. Without the Bluetooth LE feature the launch shows a not-supported
 * dialog. With the feature, the main screen starts BeaconActivity, whose list borrows a book on
 * tap, and the server's booklist then shows it. The broadcast pins the app in lock task mode only
 * while the main screen is alive and a tag is sent.
 */
package com.bramelia.android.booklist;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramelia.android.BuildConfig;
import com.bramelia.android.R;
import com.bramelia.android.TestSupport;
import com.bramelia.android.booklist.Activties.BeaconActivity;
import com.bramelia.android.booklist.Activties.BooklistActivity;
import com.bramelia.android.booklist.Services.BeaconService;
import com.bramelia.android.common.Helpers.Api;
import com.bramelia.android.login.Models.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A beacon launch, borrowing from the beacon library, pinning by broadcast. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BeaconTest extends TestSupport {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * booklist copies this extra into its intent, and its presence is what marks a launch as a
     * beacon launch.
     */
    private final Intent beaconLaunch = new Intent().putExtra("BEACON_TAG_STATE", true);

    @Test
    public void beaconLaunchNeedsBluetoothLeThenTapBorrows() throws Exception {
        User user = signIn("alice", "alice123");
        booklist(user, beaconLaunch);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(app.getString(R.string.common_notsupported), message.getText().toString());

        // The first launch ran without the feature; turning it on lets the second launch start
        // BeaconActivity.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        BeaconActivity beacon = follow(booklist(user, beaconLaunch).get(), BeaconActivity.class);
        RecyclerView list = (RecyclerView) ((ViewGroup) beacon.findViewById(android.R.id.content)).getChildAt(0);
        await(() -> list.getAdapter() != null);
        screenshot(beacon, "beacon");

        // Tapping the first row borrows its book, and the server's booklist must then name that
        // book.
        list.getChildAt(0).performClick();
        await(() -> ShadowToast.shownToastCount() > 0);
        assertEquals("You borrowed The Lighthouse Keeper.", ShadowToast.getTextOfLatestToast());
        assertTrue(Api.postNow(BuildConfig.API_BOOKLIST, Api.params(user)).toString().contains("The Lighthouse Keeper"));
    }

    @Test
    public void beaconBroadcastPinsAndUnpinsWhileOpen() throws Exception {
        ActivityController<BooklistActivity> main = booklist(signIn("budi", "budi123"), null);
        assertTrue(broadcast(main.get(), "pin"));
        // A null tag unpins; after destroy, a pin broadcast leaves the app unpinned.
        assertFalse(broadcast(main.get(), null));
        main.destroy();
        assertFalse(broadcast(main.get(), "pin"));
    }

    /** True when the app is pinned after the beacon broadcast. */
    private boolean broadcast(BooklistActivity main, String tag) {
        // The broadcast is delivered on the main looper, hence the idle before the lock task state
        // is read.
        app.sendBroadcast(new Intent(BeaconService.ACTION_BEACON).putExtra("BEACON_TAG_BROADCAST", tag));
        shadowOf(Looper.getMainLooper()).idle();
        return main.isAppInLockTaskMode();
    }
}
