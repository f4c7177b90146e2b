/*
 * Holds the app-wide preference file name and applies a saved language to an activity's resources.
 * applyLanguage reads the language key from the PREFS file and, only when it is set, makes that
 * language the default locale and the locale of the given activity's resources.
 */
package com.bramelia.android;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public class BaseApplication extends Application {
    public static final String PREFS = "bramelia";
    private static final String PREF_LANGUAGE = "language";

    /**
     * Applies the language stored in the app's preferences to the activity's resources; with none
     * stored, the device's language stays.
     */
    public void applyLanguage(Activity activity) {
        String language = getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(PREF_LANGUAGE, null);
        if (language == null)
            return;
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources resources = activity.getResources();
        // Copies the current configuration so that only the locale changes and every other setting
        // stays.
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
