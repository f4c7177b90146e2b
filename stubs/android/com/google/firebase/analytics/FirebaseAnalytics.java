// Stand-in for Firebase Analytics (no registry here serves it): keeps the user id that the app gives it.
package com.google.firebase.analytics;

import android.content.Context;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    private String userId;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /**
     * Only stores the id, whereas Firebase Analytics attaches it to analytics events.
     */
    public void setUserId(String id) {
        userId = id;
    }

    public String getUserId() {
        return userId;
    }
}
