/*
 * Binds the views of the login_pidlnewuser layout to typed fields: a spinner, five text fields and
 * the root LinearLayout. Callers either inflate the layout through one of the inflate methods,
 * both of which end in bind, or pass an already inflated root straight to bind. bind looks up each
 * child by id in a fixed order and either returns a populated instance or throws. A returned
 * binding therefore holds only views that were found.
 */
package com.bramelia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramelia.android.R;

public final class LoginPidlnewuserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner elibSpinner;

  @NonNull
  public final EditText loginNewuserEdittextContact;

  @NonNull
  public final EditText loginNewuserEdittextEmail;

  @NonNull
  public final EditText loginNewuserEdittextFullname;

  @NonNull
  public final EditText loginNewuserEdittextPassword;

  @NonNull
  public final EditText loginNewuserEdittextPasswordConfirm;

  /**
   * This is the same object as rootView, because bind passes the cast root into both constructor
   * slots.
   */
  @NonNull
  public final LinearLayout loginNewuserLayout;

  /**
   * Private, so instances come only from bind, after every looked-up view has been checked for
   * null.
   */
  private LoginPidlnewuserBinding(@NonNull LinearLayout rootView, @NonNull Spinner elibSpinner,
      @NonNull EditText loginNewuserEdittextContact, @NonNull EditText loginNewuserEdittextEmail,
      @NonNull EditText loginNewuserEdittextFullname,
      @NonNull EditText loginNewuserEdittextPassword,
      @NonNull EditText loginNewuserEdittextPasswordConfirm,
      @NonNull LinearLayout loginNewuserLayout) {
    this.rootView = rootView;
    this.elibSpinner = elibSpinner;
    this.loginNewuserEdittextContact = loginNewuserEdittextContact;
    this.loginNewuserEdittextEmail = loginNewuserEdittextEmail;
    this.loginNewuserEdittextFullname = loginNewuserEdittextFullname;
    this.loginNewuserEdittextPassword = loginNewuserEdittextPassword;
    this.loginNewuserEdittextPasswordConfirm = loginNewuserEdittextPasswordConfirm;
    this.loginNewuserLayout = loginNewuserLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the inflated root, which is the view to attach to a window or parent; it is the same
    // instance as loginNewuserLayout.
    return rootView;
  }

  @NonNull
  public static LoginPidlnewuserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginPidlnewuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. The inflater
    // never attaches here; addView below does that, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.login_pidlnewuser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginPidlnewuserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first lookup that returns null breaks out of this block with id still holding that
    // view's id, which skips the return. For example, if the email field is absent, the spinner
    // and contact lookups succeed, id becomes login_newuser_edittext_email, and control jumps to
    // the name lookup after the block.
    missingId: {
      id = R.id.elib_spinner;
      Spinner elibSpinner = ViewBindings.findChildViewById(rootView, id);
      if (elibSpinner == null) {
        break missingId;
      }

      id = R.id.login_newuser_edittext_contact;
      EditText loginNewuserEdittextContact = ViewBindings.findChildViewById(rootView, id);
      if (loginNewuserEdittextContact == null) {
        break missingId;
      }

      id = R.id.login_newuser_edittext_email;
      EditText loginNewuserEdittextEmail = ViewBindings.findChildViewById(rootView, id);
      if (loginNewuserEdittextEmail == null) {
        break missingId;
      }

      id = R.id.login_newuser_edittext_fullname;
      EditText loginNewuserEdittextFullname = ViewBindings.findChildViewById(rootView, id);
      if (loginNewuserEdittextFullname == null) {
        break missingId;
      }

      id = R.id.login_newuser_edittext_password;
      EditText loginNewuserEdittextPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginNewuserEdittextPassword == null) {
        break missingId;
      }

      id = R.id.login_newuser_edittext_password_confirm;
      EditText loginNewuserEdittextPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (loginNewuserEdittextPasswordConfirm == null) {
        break missingId;
      }

      // The cast is not checked like the lookups are: a root that is not a LinearLayout raises
      // ClassCastException rather than the named error below.
      LinearLayout loginNewuserLayout = (LinearLayout) rootView;

      return new LoginPidlnewuserBinding((LinearLayout) rootView, elibSpinner,
          loginNewuserEdittextContact, loginNewuserEdittextEmail, loginNewuserEdittextFullname,
          loginNewuserEdittextPassword, loginNewuserEdittextPasswordConfirm, loginNewuserLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; the
    // exception is a NullPointerException even though no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
