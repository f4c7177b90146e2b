/*
 * Binds the views of the password_recovery layout to typed fields over a LinearLayout root: a
 * message TextView, a Button and an AutoCompleteTextView. Both inflate methods funnel into bind.
 * bind checks all three children by id before calling the private constructor, so every field of a
 * returned instance refers to a found view.
 */
package com.bramelia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramelia.android.R;

public final class PasswordRecoveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView loginTextviewRecoveryMsg;

  @NonNull
  public final Button passwordRecoveryButton;

  @NonNull
  public final AutoCompleteTextView recoveryPasswordEdittextEmail;

  /**
   * Private so that instances are built only by bind, after each view has passed its null check.
   */
  private PasswordRecoveryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView loginTextviewRecoveryMsg, @NonNull Button passwordRecoveryButton,
      @NonNull AutoCompleteTextView recoveryPasswordEdittextEmail) {
    this.rootView = rootView;
    this.loginTextviewRecoveryMsg = loginTextviewRecoveryMsg;
    this.passwordRecoveryButton = passwordRecoveryButton;
    this.recoveryPasswordEdittextEmail = recoveryPasswordEdittextEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, because the inflater is told not to attach. When
    // attachToParent is true, addView attaches the root, and parent must then be non-null.
    View root = inflater.inflate(R.layout.password_recovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordRecoveryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups run in this order: message, button, then email field. The first one missing ends
    // the block with its id left in id. For example, a missing button means the message lookup
    // passes, id becomes password_recovery_button, and control jumps past the return.
    missingId: {
      id = R.id.login_textview_recovery_msg;
      TextView loginTextviewRecoveryMsg = ViewBindings.findChildViewById(rootView, id);
      if (loginTextviewRecoveryMsg == null) {
        break missingId;
      }

      id = R.id.password_recovery_button;
      Button passwordRecoveryButton = ViewBindings.findChildViewById(rootView, id);
      if (passwordRecoveryButton == null) {
        break missingId;
      }

      id = R.id.recovery_password_edittext_email;
      AutoCompleteTextView recoveryPasswordEdittextEmail = ViewBindings.findChildViewById(rootView, id);
      if (recoveryPasswordEdittextEmail == null) {
        break missingId;
      }

      // The root cast is unchecked: a non-LinearLayout root raises ClassCastException instead of
      // the named error.
      return new PasswordRecoveryBinding((LinearLayout) rootView, loginTextviewRecoveryMsg,
          passwordRecoveryButton, recoveryPasswordEdittextEmail);
    }
    // Converts the id of the first missing view into its resource name so that the exception says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
