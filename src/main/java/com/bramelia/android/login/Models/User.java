/*
 * Holds the signed-in user's fields and keeps them as Gson JSON in the app's shared preferences.
 * Each user has an entry whose key is user_ plus the id, and a separate entry names the last
 * signed-in id. storeUser and restoreUser share that key scheme, so an id written by one is read
 * back by the other.
 */
package com.bramelia.android.login.Models;

import android.content.Context;
import android.content.SharedPreferences;

import com.bramelia.android.BaseApplication;
import com.google.gson.Gson;

/**
 * The signed-in user as the login answer carries it; kept as Gson JSON in the app's preferences.
 */
public class User {
    private static final String PREF_LAST_LOGGEDIN = "last_loggedin";
    private static final String PREF_USER = "user_";

    public String id;
    public String loginkey;
    public String name;
    public String email;
    public boolean is_premium;
    public boolean subscribed;

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(BaseApplication.PREFS, Context.MODE_PRIVATE);
    }

    /** Remembers the user to sign in at the next start; null forgets it. */
    public static void storeLastLoggedin(Context context, String id) {
        if (id == null)
            prefs(context).edit().remove(PREF_LAST_LOGGEDIN).apply();
        else
            prefs(context).edit().putString(PREF_LAST_LOGGEDIN, id).apply();
    }

    /** The id of the last signed-in user, or null when none is stored. */
    public static String restoreLastLoggedin(Context context) {
        return prefs(context).getString(PREF_LAST_LOGGEDIN, null);
    }

    public static User restoreUser(Context context, String id) {
        // With no stored entry the string is null, and Gson then returns a null User.
        return new Gson().fromJson(prefs(context).getString(PREF_USER + id, null), User.class);
    }

    public void storeUser(Context context) {
        // apply writes to disk in the background, but the preferences in memory already hold the
        // new value for a following restoreUser.
        prefs(context).edit().putString(PREF_USER + id, new Gson().toJson(this)).apply();
    }
}
