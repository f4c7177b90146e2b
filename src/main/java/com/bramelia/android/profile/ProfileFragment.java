/*
 * Shows the stored user's name and email and logs out on tap. The integer UID argument becomes the
 * string id that User keys its entries on. Logout sends that id with the LOGIN_KEY argument to the
 * server. Whichever callback runs, the last-logged-in entry is cleared and the login screen
 * replaces the activity.
 */
package com.bramelia.android.profile;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.bramelia.android.BuildConfig;
import com.bramelia.android.R;
import com.bramelia.android.common.Helpers.Api;
import com.bramelia.android.login.Helpers.LoginHelper;
import com.bramelia.android.login.Models.User;

import org.json.JSONObject;

/** The signed-in account (arguments UID and LOGIN_KEY) and logging out. */
public class ProfileFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.profile_fragment, container, false);
        Activity activity = getActivity();
        // Example: UID 42 becomes the id 42 and reads the entry user_42.
        String uid = String.valueOf(getArguments().getInt("UID"));
        User user = User.restoreUser(activity, uid);
        ((TextView) view.findViewById(R.id.profile_name)).setText(user.name);
        ((TextView) view.findViewById(R.id.profile_email)).setText(user.email);
        // The activity captured when the view was made is used by both callbacks.
        view.findViewById(R.id.profile_logout).setOnClickListener(v -> Api.post(BuildConfig.API_LOGOUT,
                Api.params(null, "id", uid, "loginkey", getArguments().getString("LOGIN_KEY")), new Api.Callback() {
                    @Override
                    public void onSuccess(JSONObject answer) {
                        logout(activity);
                    }

                    // A refused or failed logout still signs out on this device.
                    @Override
                    public void onFail(String message) {
                        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                        logout(activity);
                    }
                }));
        return view;
    }

    private static void logout(Activity activity) {
        // Only the last-logged-in id is cleared; the user's own entry stays in preferences.
        User.storeLastLoggedin(activity, null);
        LoginHelper.loginActivity(activity);
    }
}
