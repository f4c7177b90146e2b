package com.bramelia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramelia.android.R;
import com.facebook.login.widget.LoginButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.shobhitpuri.custombuttons.GoogleSignInButton;

/**
 * A view binding class for the layout file: activity_login.xml.
 */
public final class ActivityLoginBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts it to LinearLayout, so the top element of
     * activity_login.xml must stay a LinearLayout or binding fails with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * This field contains the view binding reference for the 'help_cs'
     * layout within the activity_login.xml layout file.
     */
    @NonNull
    public final Button helpCs;

    /**
     * This field contains the view binding reference for the 'help_cs_image'
     * layout within the activity_login.xml layout file.
     */
    @NonNull
    public final ImageView helpCsImage;

    /**
     * This field contains the view binding reference for the 'll_cs'
     * layout within the activity_login.xml layout file.
     */
    @NonNull
    public final LinearLayout llCs;

    /**
     * This field contains the view binding reference for the 'login_button_accounts'
     * layout within the activity_login.xml layout file.
     */
    @NonNull
    public final ImageButton loginButtonAccounts;

    /**
     * This field contains the view binding reference for the 'login_button_facebook'
     * layout within the activity_login.xml layout file.
     */
    @NonNull
    public final LoginButton loginButtonFacebook;

    /**
     * This field contains the view binding reference for the 'login_button_google'
     * layout within the activity_login.xml layout file.
     */
    @NonNull
    public final GoogleSignInButton loginButtonGoogle;

    /**
     * This field contains the view binding reference for the 'login_button_newuser'
     * layout within the activity_login.xml layout file.
     */
    @NonNull
    public final Button loginButtonNewuser;

    /**
     * This field contains the view binding reference for the 'login_button_signin'
     * layout within the activity_login.xml layout file.
     */
    @NonNull
    public final Button loginButtonSignin;

    /**
     * This field contains the view binding reference for the 'login_edittext_password'
     * layout within the activity_login.xml layout file.
     */
    @NonNull
    public final TextInputEditText loginEdittextPassword;

    /**
     * This field contains the view binding reference for the 'login_edittext_password_ly'
     * layout within the activity_login.xml layout file.
     */
    @NonNull
    public final TextInputLayout loginEdittextPasswordLy;

    /**
     * This field contains the view binding reference for the 'login_edittext_username'
     * layout within the activity_login.xml layout file.
     */
    @NonNull
    public final AppCompatAutoCompleteTextView loginEdittextUsername;

    /**
     * This field contains the view binding reference for the 'login_edittext_username_ly'
     * layout within the activity_login.xml layout file.
     */
    @NonNull
    public final TextInputLayout loginEdittextUsernameLy;

    /**
     * This field contains the view binding reference for the 'login_textview_forgot_password'
     * layout within the activity_login.xml layout file.
     */
    @NonNull
    public final TextView loginTextviewForgotPassword;

    /**
     * This field contains the view binding reference for the 'login_textview_or'
     * layout within the activity_login.xml layout file.
     */
    @NonNull
    public final TextView loginTextviewOr;

    private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull Button helpCs,
                                 @NonNull ImageView helpCsImage, @NonNull LinearLayout llCs,
                                 @NonNull ImageButton loginButtonAccounts,
                                 @NonNull LoginButton loginButtonFacebook,
                                 @NonNull GoogleSignInButton loginButtonGoogle,
                                 @NonNull Button loginButtonNewuser, @NonNull Button loginButtonSignin,
                                 @NonNull TextInputEditText loginEdittextPassword,
                                 @NonNull TextInputLayout loginEdittextPasswordLy,
                                 @NonNull AppCompatAutoCompleteTextView loginEdittextUsername,
                                 @NonNull TextInputLayout loginEdittextUsernameLy,
                                 @NonNull TextView loginTextviewForgotPassword,
                                 @NonNull TextView loginTextviewOr) {
        this.rootView = rootView;
        this.helpCs = helpCs;
        this.helpCsImage = helpCsImage;
        this.llCs = llCs;
        this.loginButtonAccounts = loginButtonAccounts;
        this.loginButtonFacebook = loginButtonFacebook;
        this.loginButtonGoogle = loginButtonGoogle;
        this.loginButtonNewuser = loginButtonNewuser;
        this.loginButtonSignin = loginButtonSignin;
        this.loginEdittextPassword = loginEdittextPassword;
        this.loginEdittextPasswordLy = loginEdittextPasswordLy;
        this.loginEdittextUsername = loginEdittextUsername;
        this.loginEdittextUsernameLy = loginEdittextUsernameLy;
        this.loginTextviewForgotPassword = loginTextviewForgotPassword;
        this.loginTextviewOr = loginTextviewOr;
    }

    /**
     * Returns the same root instance on every call and never creates a new view.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent. The caller must attach the returned root, and the layout_*
     * attributes on the root element get no parent to turn them into layout params.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true while parent is null, addView throws a NullPointerException. A
     * non-null parent is used for layout params even when nothing is attached.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. With true, the inflater would return the parent
        // instead of the new root, and bind would search the wrong tree.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            // Attaching after inflation keeps root pointing at the inflated view whichever way the
            // flag is set.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required view under rootView in a fixed order. The first absent one stops the
     * search, so only that ID is reported even when several are missing.
     */
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // Each missing view breaks out of the block so its resource name can be reported.
        int id;
        // id always holds the ID of the lookup just attempted, so after a break it names the view
        // that was not found.
        missingId: {
            id = R.id.help_cs;
            Button helpCs = ViewBindings.findChildViewById(rootView, id);
            if (helpCs == null) {
                break missingId;
            }

            id = R.id.help_cs_image;
            ImageView helpCsImage = ViewBindings.findChildViewById(rootView, id);
            if (helpCsImage == null) {
                break missingId;
            }

            id = R.id.ll_cs;
            LinearLayout llCs = ViewBindings.findChildViewById(rootView, id);
            if (llCs == null) {
                break missingId;
            }

            id = R.id.login_button_accounts;
            ImageButton loginButtonAccounts = ViewBindings.findChildViewById(rootView, id);
            if (loginButtonAccounts == null) {
                break missingId;
            }

            id = R.id.login_button_facebook;
            LoginButton loginButtonFacebook = ViewBindings.findChildViewById(rootView, id);
            if (loginButtonFacebook == null) {
                break missingId;
            }

            id = R.id.login_button_google;
            GoogleSignInButton loginButtonGoogle = ViewBindings.findChildViewById(rootView, id);
            if (loginButtonGoogle == null) {
                break missingId;
            }

            id = R.id.login_button_newuser;
            Button loginButtonNewuser = ViewBindings.findChildViewById(rootView, id);
            if (loginButtonNewuser == null) {
                break missingId;
            }

            id = R.id.login_button_signin;
            Button loginButtonSignin = ViewBindings.findChildViewById(rootView, id);
            if (loginButtonSignin == null) {
                break missingId;
            }

            id = R.id.login_edittext_password;
            TextInputEditText loginEdittextPassword = ViewBindings.findChildViewById(rootView, id);
            if (loginEdittextPassword == null) {
                break missingId;
            }

            id = R.id.login_edittext_password_ly;
            TextInputLayout loginEdittextPasswordLy = ViewBindings.findChildViewById(rootView, id);
            if (loginEdittextPasswordLy == null) {
                break missingId;
            }

            id = R.id.login_edittext_username;
            AppCompatAutoCompleteTextView loginEdittextUsername = ViewBindings.findChildViewById(rootView, id);
            if (loginEdittextUsername == null) {
                break missingId;
            }

            id = R.id.login_edittext_username_ly;
            TextInputLayout loginEdittextUsernameLy = ViewBindings.findChildViewById(rootView, id);
            if (loginEdittextUsernameLy == null) {
                break missingId;
            }

            id = R.id.login_textview_forgot_password;
            TextView loginTextviewForgotPassword = ViewBindings.findChildViewById(rootView, id);
            if (loginTextviewForgotPassword == null) {
                break missingId;
            }

            id = R.id.login_textview_or;
            TextView loginTextviewOr = ViewBindings.findChildViewById(rootView, id);
            if (loginTextviewOr == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeeded. A root that is not a LinearLayout
            // fails here with a ClassCastException, not the missing-view message.
            return new ActivityLoginBinding((LinearLayout) rootView, helpCs, helpCsImage, llCs,
                    loginButtonAccounts, loginButtonFacebook, loginButtonGoogle, loginButtonNewuser,
                    loginButtonSignin, loginEdittextPassword, loginEdittextPasswordLy,
                    loginEdittextUsername, loginEdittextUsernameLy, loginTextviewForgotPassword,
                    loginTextviewOr);
        }
        // Turns the numeric ID into its package:type/entry name, for example
        // com.bramelia.android:id/help_cs, so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
