/*
 * Signs the user in with a username and password, and offers password recovery in a dialog. Both
 * requests go through Api.post, whose callbacks run on the main thread and can touch views
 * directly. A successful login stores the user JSON under its id and hands over to
 * LoginHelper.access, which opens the book list and finishes this screen.
 */
package com.bramelia.android.login;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.bramelia.android.BuildConfig;
import com.bramelia.android.R;
import com.bramelia.android.common.Helpers.Api;
import com.bramelia.android.databinding.ActivityLoginBinding;
import com.bramelia.android.databinding.PasswordRecoveryBinding;
import com.bramelia.android.login.Helpers.LoginHelper;
import com.bramelia.android.login.Models.User;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import org.json.JSONObject;

public class LoginActivity extends AppCompatActivity {
    private ActivityLoginBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.loginButtonSignin.setOnClickListener(v -> signIn());
        binding.loginTextviewForgotPassword.setOnClickListener(v -> passwordRecovery());
    }

    /** Marks the layout of an empty field; true when the text is there. */
    private boolean filled(TextInputLayout layout, String text) {
        // The required message shows on an empty field, and a filled field clears any earlier
        // error.
        layout.setError(text.isEmpty() ? getString(R.string.login_required) : null);
        return !text.isEmpty();
    }

    private void signIn() {
        String username = binding.loginEdittextUsername.getText().toString();
        String password = binding.loginEdittextPassword.getText().toString();
        // The non-short-circuit | runs both checks, so both empty fields are marked at once
        // instead of stopping at the first.
        if (!filled(binding.loginEdittextUsernameLy, username) | !filled(binding.loginEdittextPasswordLy, password))
            return;
        // No user exists yet, so the body holds only the username and password.
        Api.post(BuildConfig.API_LOGIN, Api.params(null, "username", username, "password", password), new Api.Callback() {
            @Override
            public void onSuccess(JSONObject answer) {
                // The answer's user object becomes the model, saved under its id so later screens
                // can read it back with restoreUser.
                User user = new Gson().fromJson(answer.optJSONObject("user").toString(), User.class);
                user.storeUser(LoginActivity.this);
                LoginHelper.access(LoginActivity.this, user, null, null);
            }

            @Override
            public void onFail(String message) {
                Toast.makeText(LoginActivity.this, message, Toast.LENGTH_LONG).show();
            }
        });
    }

    /** The recovery form in a dialog; the server's answer, either way, replaces its message. */
    private void passwordRecovery() {
        PasswordRecoveryBinding recovery = PasswordRecoveryBinding.inflate(getLayoutInflater());
        // The dialog has no buttons of its own; only the form's button acts, and the dialog stays
        // open to show the answer.
        new AlertDialog.Builder(this).setView(recovery.getRoot()).show();
        recovery.passwordRecoveryButton.setOnClickListener(v -> {
            String email = recovery.recoveryPasswordEdittextEmail.getText().toString();
            // An empty email is marked on the field and no request is sent.
            if (email.isEmpty()) {
                recovery.recoveryPasswordEdittextEmail.setError(getString(R.string.login_required));
                return;
            }
            Api.post(BuildConfig.API_PASSWORD_FORGET, Api.params(null, "email", email), new Api.Callback() {
                @Override
                public void onSuccess(JSONObject answer) {
                    recovery.loginTextviewRecoveryMsg.setText(answer.optString("message"));
                }

                @Override
                public void onFail(String message) {
                    recovery.loginTextviewRecoveryMsg.setText(message);
                }
            });
        });
    }
}
