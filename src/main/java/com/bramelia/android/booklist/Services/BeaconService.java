package com.bramelia.android.booklist.Services;

import android.content.Context;

public class BeaconService {
    public static boolean hasBLE(Context context) {
        return false;
    }

    public static boolean restoreBeaconState(Context context) {
        return false;
    }
}
