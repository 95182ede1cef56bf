/*
 * Connects the fragment to its layout: the constructor finds each view by id, stores three of them
 * on the fragment and attaches listeners that call refresh and sendInvitation, and unbind reverses
 * this only once.
 */
package org.lorvonix.smokefreebuddy.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.lorvonix.smokefreebuddy.R;

public class WaitingForBuddyFragment_ViewBinding implements Unbinder {
  private WaitingForBuddyFragment target;

  /**
   * Kept so unbind can remove the listeners; the send-code button has no field on the fragment, so
   * sendCodeButtonView is the only reference to it.
   */
  private View continueButtonView;

  private View sendCodeButtonView;

  @UiThread
  public WaitingForBuddyFragment_ViewBinding(final WaitingForBuddyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the quoted text names the
    // field or method in that error message.
    target.invitationCodeTextView = Utils.findRequiredViewAsType(source, R.id.invitation_code, "field 'invitationCodeTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_continue, "field 'continueButton' and method 'refresh'");
    target.continueButton = Utils.castView(view, R.id.button_continue, "field 'continueButton'", Button.class);
    continueButtonView = view;
    // The debouncing listener drops clicks that follow one another too quickly, so a fast double
    // tap does not call refresh twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.refresh();
      }
    });
    target.invitationCodeLabelTextView = Utils.findRequiredViewAsType(source, R.id.invitation_code_label, "field 'invitationCodeLabelTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_send_code, "method 'sendInvitation'");
    sendCodeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.sendInvitation(Utils.castParam(clickedView, "doClick", 0, "sendInvitation", 0, Button.class));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitingForBuddyFragment target = this.target;
    // Nulling target first makes a second unbind fail here rather than on the already-cleared view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.invitationCodeTextView = null;
    target.continueButton = null;
    target.invitationCodeLabelTextView = null;

    continueButtonView.setOnClickListener(null);
    continueButtonView = null;
    sendCodeButtonView.setOnClickListener(null);
    sendCodeButtonView = null;
  }
}
