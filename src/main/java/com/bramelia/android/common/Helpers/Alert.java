/*
 * Builds and shows AlertDialogs and returns them: alert has a single OK that only dismisses, and
 * settingPermissionAlert adds a Settings button that opens this app's details page in system
 * settings.
 */
package com.bramelia.android.common.Helpers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

public class Alert {
    public static AlertDialog alert(Context context, String title, String message) {
        // A null listener makes OK only dismiss the dialog.
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /** An alert whose button opens this app's page in the system settings. */
    public static AlertDialog settingPermissionAlert(Context context, String title, String message) {
        // The package URI built from the app's own package name selects its details page; Cancel
        // only dismisses.
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("Settings", (dialog, which) -> context.startActivity(
                        new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", context.getPackageName(), null))))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
