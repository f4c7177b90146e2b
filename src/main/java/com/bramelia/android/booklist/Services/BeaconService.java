/*
 * Static helpers for the beacon feature: whether the device has Bluetooth LE, and the saved beacon
 * state.
 */
package com.bramelia.android.booklist.Services;

import android.content.Context;
import android.content.pm.PackageManager;

import com.bramelia.android.BaseApplication;

public class BeaconService {
    /** The broadcast that pins the app (with the extra BEACON_TAG_BROADCAST) or unpins it. */
    public static final String ACTION_BEACON = "com.bramelia.android.BEACON";
    private static final String PREF_BEACON_STATE = "beacon_state";

    public static boolean hasBLE(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    public static boolean restoreBeaconState(Context context) {
        // Reads from the shared PREFS file, and gives false when nothing is saved.
        return context.getSharedPreferences(BaseApplication.PREFS, Context.MODE_PRIVATE).getBoolean(PREF_BEACON_STATE, false);
    }
}
