/*
 * Moves between the login screen and the book list. Each move finishes the current activity, so
 * Back does not return to it.
 */
package com.bramelia.android.login.Helpers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.bramelia.android.BuildConfig;
import com.bramelia.android.booklist.Activties.BooklistActivity;
import com.bramelia.android.login.LoginActivity;
import com.bramelia.android.login.Models.User;
import com.google.gson.Gson;

public class LoginHelper {
    /** The extra that names the book BooklistActivity opens once its list has loaded. */
    public static final String OPEN_BOOK_ID = "OPEN_BOOK_ID";

    public static void loginActivity(Activity activity) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
        activity.finish();
    }

    /**
     * Opens the main screen for the user, handing on the launch extras; the last segment of a
     * deep link's path is the book to open.
     */
    public static void access(Activity activity, User user, Bundle extras, String sitePath) {
        // Launch extras are copied first, so the user JSON put afterwards replaces any extra with
        // the same key.
        Intent intent = new Intent(activity, BooklistActivity.class);
        if (extras != null)
            intent.putExtras(extras);
        intent.putExtra(BuildConfig.API_LOGIN, new Gson().toJson(user));
        if (sitePath != null)
            intent.putExtra(OPEN_BOOK_ID, Uri.parse(sitePath).getLastPathSegment());
        activity.startActivity(intent);
        activity.finish();
    }
}
