/*
 * Drives LoginActivity as it appears after a start from SplashScreenActivity with no stored user,
 * reaching its views through the generated view bindings. start builds the splash, loginScreen
 * follows it to the login screen and binds the content root, and signIn and recover fill in fields
 * and click. The tests cover a successful sign-in that leads to BooklistActivity and a later start
 * that skips login, field validation and a wrong password, and the server's answers to password
 * recovery.
 */
package com.bramelia.android.login;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.bramelia.android.R;
import com.bramelia.android.SplashScreenActivity;
import com.bramelia.android.TestSupport;
import com.bramelia.android.booklist.Activties.BooklistActivity;
import com.bramelia.android.databinding.ActivityLoginBinding;
import com.bramelia.android.databinding.PasswordRecoveryBinding;
import com.bramelia.android.login.Helpers.LoginHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Sign in and password recovery on the login screen of a start without a user. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends TestSupport {
    private static SplashScreenActivity start(Intent launch) {
        return Robolectric.buildActivity(SplashScreenActivity.class, launch).setup().get();
    }

    private static ActivityLoginBinding loginScreen() {
        LoginActivity login = follow(start(null), LoginActivity.class);
        // The first child of android.R.id.content is the root of the inflated layout, which is
        // what the binding needs.
        return ActivityLoginBinding.bind(((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static ActivityLoginBinding signIn(ActivityLoginBinding views, String name, String password) {
        views.loginEdittextUsername.setText(name);
        views.loginEdittextPassword.setText(password);
        views.loginButtonSignin.performClick();
        return views;
    }

    private static void recover(PasswordRecoveryBinding recovery, String email, String answer) {
        recovery.recoveryPasswordEdittextEmail.setText(email);
        recovery.passwordRecoveryButton.performClick();
        // The message line is filled from the server's reply, so each call waits until it shows
        // the expected text.
        await(() -> recovery.loginTextviewRecoveryMsg.getText().toString().equals(answer));
    }

    @Test
    public void signInOpensMainScreenAndNextStartSkipsLogin() {
        // The binding root's context is the LoginActivity itself, which lets the test get the
        // activity back from the binding.
        LoginActivity login = (LoginActivity) signIn(loginScreen(), "alice", "alice123").getRoot().getContext();
        await(login::isFinishing);
        assertEquals("1001", follow(login, BooklistActivity.class).user.id);

        // Once alice is stored, a view link to /book/101 skips login: the splash passes 101 as
        // OPEN_BOOK_ID and carries redirect_type along.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://bookstore.example/book/101"))
                .putExtra("redirect_type", "promo");
        Intent next = shadowOf(start(link)).getNextStartedActivity();
        assertEquals("101", next.getStringExtra(LoginHelper.OPEN_BOOK_ID));
        assertEquals("promo", next.getStringExtra("redirect_type"));
    }

    @Test
    public void emptyFieldIsMarkedAndRefusalShown() {
        // An empty username marks only its own field; the password field stays without an error.
        ActivityLoginBinding views = signIn(loginScreen(), "", "alice123");
        assertNotNull(views.loginEdittextUsernameLy.getError());
        assertNull(views.loginEdittextPasswordLy.getError());
        signIn(views, "alice", "wrong");
        await(() -> ShadowToast.shownToastCount() > 0);
        assertEquals("Wrong password for alice.", ShadowToast.getTextOfLatestToast());
        // Exactly one toast is shown, so the empty-field attempt raised none.
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void passwordRecoveryShowsServerAnswers() {
        loginScreen().loginTextviewForgotPassword.performClick();
        PasswordRecoveryBinding recovery = PasswordRecoveryBinding.bind(
                (View) ShadowDialog.getLatestDialog().findViewById(R.id.password_recovery_button).getParent());
        recover(recovery, "", "Enter your email address to reset your password.");
        assertNotNull(recovery.recoveryPasswordEdittextEmail.getError());
        recover(recovery, "nobody@mail.test", "No account uses nobody@mail.test.");
        recover(recovery, "alice@mail.test", "We have sent a link to reset your password to alice@mail.test.");
    }
}
