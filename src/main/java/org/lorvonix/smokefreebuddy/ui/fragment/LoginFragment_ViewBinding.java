/*
 * Connects a LoginFragment to its inflated layout. The constructor finds the three required views
 * and assigns them into the fragment's fields, then wires the login button and the
 * forgotten-password text to the fragment's methods. unbind() reverses this once; the two view
 * references are kept only so their listeners can be removed.
 */
package org.lorvonix.smokefreebuddy.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.lorvonix.smokefreebuddy.R;

public class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  private View loginView;

  private View passwordForgottenView;

  @UiThread
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted description if the id is missing or the view has another
    // type.
    target.invitedByTextView = Utils.findRequiredViewAsType(source, R.id.textview_invited_by, "field 'invitedByTextView'", TextView.class);
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.edittext_email, "field 'emailEditText'", EditText.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.edittext_password, "field 'passwordEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button_login, "method 'login'");
    loginView = view;
    // Debounced, so rapid repeat taps do not run login() twice in one burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.login();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_password_forgotten, "method 'passwordForgotten'");
    passwordForgottenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.passwordForgotten();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginFragment target = this.target;
    // A second unbind() throws here, because target is cleared before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.invitedByTextView = null;
    target.emailEditText = null;
    target.passwordEditText = null;

    loginView.setOnClickListener(null);
    loginView = null;
    passwordForgottenView.setOnClickListener(null);
    passwordForgottenView = null;
  }
}
