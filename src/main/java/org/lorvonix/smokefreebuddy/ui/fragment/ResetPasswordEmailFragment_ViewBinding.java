/*
 * Writes the email field into the fragment and holds the two button views that carry debounced
 * click listeners. unbind() clears the field, removes both listeners, and throws if target is
 * already null, so it runs at most once.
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

/**
 * Binds the email input and sends the continue and cancel buttons to sendCode() and cancel().
 */
public class ResetPasswordEmailFragment_ViewBinding implements Unbinder {
  private ResetPasswordEmailFragment target;

  /**
   * Kept only so unbind() can detach the listener.
   */
  private View continueView;

  private View cancelView;

  @UiThread
  public ResetPasswordEmailFragment_ViewBinding(final ResetPasswordEmailFragment target,
      View source) {
    this.target = target;

    View view;
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.edittext_email, "field 'emailEditText'", EditText.class);
    // Only a handler is bound to this button and no field, so the view is used without a cast.
    view = Utils.findRequiredView(source, R.id.button_continue, "method 'sendCode'");
    continueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.sendCode();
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
    ResetPasswordEmailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind() call fail the null check above.
    this.target = null;

    target.emailEditText = null;

    // Dropping the listeners breaks their hold on the fragment, so a tap after unbinding cannot
    // reach sendCode().
    continueView.setOnClickListener(null);
    continueView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
