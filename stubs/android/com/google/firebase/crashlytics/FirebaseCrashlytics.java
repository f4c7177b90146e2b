// Stand-in for Firebase Crashlytics (no registry here serves it): keeps the user id that the app gives it.
package com.google.firebase.crashlytics;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
    private String userId;

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    /**
     * Only stores the id, whereas Crashlytics attaches it to crash reports.
     */
    public void setUserId(String id) {
        userId = id;
    }

    public String getUserId() {
        return userId;
    }
}
