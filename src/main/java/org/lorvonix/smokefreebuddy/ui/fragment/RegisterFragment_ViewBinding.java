/*
 * Connects a RegisterFragment to its inflated layout: the constructor looks up seven required
 * views by id, writes them into the fragment's fields, and routes taps on the register button to
 * register(). unbind() undoes this by clearing those fields and detaching the click listener. The
 * binding can be used only once: after unbind() has cleared target, a second call throws.
 */
package org.lorvonix.smokefreebuddy.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.lorvonix.smokefreebuddy.R;

public class RegisterFragment_ViewBinding implements Unbinder {
  private RegisterFragment target;

  /**
   * Holds the register button so unbind() can remove its listener without looking the view up
   * again.
   */
  private View registerView;

  @UiThread
  public RegisterFragment_ViewBinding(final RegisterFragment target, View source) {
    this.target = target;

    View view;
    target.invitedByTextView = Utils.findRequiredViewAsType(source, R.id.textview_invited_by, "field 'invitedByTextView'", TextView.class);
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.edittext_email, "field 'emailEditText'", EditText.class);
    target.firstnameEditText = Utils.findRequiredViewAsType(source, R.id.edittext_firstname, "field 'firstnameEditText'", EditText.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.edittext_password, "field 'passwordEditText'", EditText.class);
    target.password2EditText = Utils.findRequiredViewAsType(source, R.id.edittext_password2, "field 'password2EditText'", EditText.class);
    target.languageSpinner = Utils.findRequiredViewAsType(source, R.id.language_spinner, "field 'languageSpinner'", Spinner.class);
    // The button fills a field and also has a click handler, so it is found once as a plain View
    // and then cast for the field.
    view = Utils.findRequiredView(source, R.id.button_register2, "field 'registerButton' and method 'register'");
    target.registerButton = Utils.castView(view, R.id.button_register2, "field 'registerButton'", Button.class);
    registerView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap starts one registration
    // rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.register();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterFragment target = this.target;
    // target is the marker for a live binding, and a null value means unbind() has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.invitedByTextView = null;
    target.emailEditText = null;
    target.firstnameEditText = null;
    target.passwordEditText = null;
    target.password2EditText = null;
    target.languageSpinner = null;
    target.registerButton = null;

    // Detaching the listener drops its reference to the fragment, so the view cannot call
    // register() after unbind().
    registerView.setOnClickListener(null);
    registerView = null;
  }
}
