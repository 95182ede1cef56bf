/*
 * Connects ResetPasswordChangeFragment to its layout. It writes the code field and the two
 * password fields into the fragment, and routes debounced taps on continue to change() and on
 * cancel to cancel(). Both button views are kept so unbind() can remove their listeners. unbind()
 * also nulls the three fields and may run only once; a second call throws because target is
 * already null.
 */
package org.lorvonix.smokefreebuddy.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.lorvonix.smokefreebuddy.R;

public class ResetPasswordChangeFragment_ViewBinding implements Unbinder {
  private ResetPasswordChangeFragment target;

  private View continueView;

  private View cancelView;

  @UiThread
  public ResetPasswordChangeFragment_ViewBinding(final ResetPasswordChangeFragment target,
      View source) {
    this.target = target;

    View view;
    target.resetTokenEditText = Utils.findRequiredViewAsType(source, R.id.edittext_reset_token, "field 'resetTokenEditText'", EditText.class);
    target.newPasswordEditText = Utils.findRequiredViewAsType(source, R.id.edittext_new_password, "field 'newPasswordEditText'", EditText.class);
    target.confirmNewPasswordEditText = Utils.findRequiredViewAsType(source, R.id.edittext_confirm_new_password, "field 'confirmNewPasswordEditText'", EditText.class);
    // The fragment has no field for this button, only a handler, so the view is not cast to a
    // type.
    view = Utils.findRequiredView(source, R.id.button_continue, "method 'change'");
    continueView = view;
    // The debounced listener drops fast repeat taps, which keeps a double tap from sending
    // setNewPassword twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.change();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_cancel, "method 'cancel'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.cancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPasswordChangeFragment target = this.target;
    // Throws on a repeated call, because by then the fields and listeners have already been
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resetTokenEditText = null;
    target.newPasswordEditText = null;
    target.confirmNewPasswordEditText = null;

    // Removing the listeners breaks their reference to the fragment, so no tap can reach change()
    // or cancel() after unbinding.
    continueView.setOnClickListener(null);
    continueView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
