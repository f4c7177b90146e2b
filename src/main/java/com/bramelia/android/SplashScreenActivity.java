/*
 * Routes app launch by applying the saved language, reading the path of any launching URI, and
 * passing the last logged-in user, the launch extras and that path to LoginHelper.access. When no
 * user ID was stored, it opens the login screen instead.
 */
package com.bramelia.android;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bramelia.android.login.Helpers.LoginHelper;
import com.bramelia.android.login.Models.User;

public class SplashScreenActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((BaseApplication)getApplication()).applyLanguage(this);
        String sitePath = null;
        try {
            // Without a launch URI, getData() returns null, so the caught exception leaves
            // sitePath null.
            sitePath = this.getIntent().getData().getPath();
        } catch (Exception ignore) {}

        if (!loginIfExist(sitePath))
            LoginHelper.loginActivity(this);
    }

    private boolean loginIfExist(String siteloadPath){
        Bundle extras = this.getIntent().getExtras();
        String redirect = extras != null ? extras.getString("redirect_type") : null;
        // Drop stale extras when relaunched from recents without a redirect
        if ((this.getIntent().getFlags()& Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY)!=0 && redirect==null) extras = null;
        String userID = User.restoreLastLoggedin(this);
        // The return value tells onCreate whether a saved session was resumed.
        if (userID!=null) {
            User user = User.restoreUser(this, userID);
            LoginHelper.access(this, user, extras, siteloadPath);
            return true;
        } else return false;
    }
}
