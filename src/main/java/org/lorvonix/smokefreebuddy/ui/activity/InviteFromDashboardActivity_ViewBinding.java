/*
 * Finds the toolbar, the code text view and its label, and assigns them to
 * InviteFromDashboardActivity's fields. It wires the send and quit buttons to the activity's click
 * methods through debouncing listeners. The button views are held here, so unbind can still detach
 * their listeners after the activity's fields are cleared. unbind runs only once; a second call
 * throws IllegalStateException.
 */
package org.lorvonix.smokefreebuddy.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.lorvonix.smokefreebuddy.R;

public class InviteFromDashboardActivity_ViewBinding implements Unbinder {
  private InviteFromDashboardActivity target;

  private View sendCodeButton;

  private View quitChallengeButton;

  @UiThread
  public InviteFromDashboardActivity_ViewBinding(InviteFromDashboardActivity target) {
    // The search starts at the window's decor view, so the activity's layout must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteFromDashboardActivity_ViewBinding(final InviteFromDashboardActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", Toolbar.class);
    target.invitationCodeTextView = Utils.findRequiredViewAsType(source, R.id.invitation_code, "field 'invitationCodeTextView'", TextView.class);
    target.invitationCodeLabelTextView = Utils.findRequiredViewAsType(source, R.id.invitation_code_label, "field 'invitationCodeLabelTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_send_code, "method 'sendInvitation'");
    sendCodeButton = view;
    // The debouncing listener ignores a repeat click until the current one has been handled, so a
    // quick double tap does not open two share choosers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendInvitation();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_quit_challenge, "method 'quitChallengeButtonClick'");
    quitChallengeButton = view;
    // The quit button gets the same debounced handling, so a quick double tap results in a single
    // cancelChallenge call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.quitChallengeButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteFromDashboardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.invitationCodeTextView = null;
    target.invitationCodeLabelTextView = null;

    // Each listener is removed before its button reference is dropped, so the buttons no longer
    // call into the activity.
    sendCodeButton.setOnClickListener(null);
    sendCodeButton = null;
    quitChallengeButton.setOnClickListener(null);
    quitChallengeButton = null;
  }
}
