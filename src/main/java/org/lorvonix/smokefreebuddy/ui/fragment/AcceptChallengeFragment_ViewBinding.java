/*
 * Connects AcceptChallengeFragment's annotated view fields and click handler to views in its
 * inflated layout, and later detaches them. The constructor looks up the three text views and the
 * accept button and fails if a required view is absent. It routes button clicks through a
 * debouncing listener to acceptChallenge. unbind clears the fragment's fields and the button
 * listener and may run only once.
 */
package org.lorvonix.smokefreebuddy.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.lorvonix.smokefreebuddy.R;

public class AcceptChallengeFragment_ViewBinding implements Unbinder {
  private AcceptChallengeFragment target;

  /**
   * Kept only so unbind can remove the click listener, since the button has no field on the
   * fragment.
   */
  private View acceptChallengeView;

  @UiThread
  public AcceptChallengeFragment_ViewBinding(final AcceptChallengeFragment target, View source) {
    this.target = target;

    View view;
    target.invitationFromTextView = Utils.findRequiredViewAsType(source, R.id.title_invitation_from, "field 'invitationFromTextView'", TextView.class);
    target.myRoleTextView = Utils.findRequiredViewAsType(source, R.id.textview_my_role, "field 'myRoleTextView'", TextView.class);
    target.challengeLengthTextView = Utils.findRequiredViewAsType(source, R.id.textview_challenge_length, "field 'challengeLengthTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_accept_challenge, "method 'acceptChallenge'");
    acceptChallengeView = view;
    // A debouncing listener keeps quick repeated taps from each starting an accept call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.acceptChallenge();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AcceptChallengeFragment target = this.target;
    // The first unbind nulls target, so a second call fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.invitationFromTextView = null;
    target.myRoleTextView = null;
    target.challengeLengthTextView = null;

    acceptChallengeView.setOnClickListener(null);
    acceptChallengeView = null;
  }
}
