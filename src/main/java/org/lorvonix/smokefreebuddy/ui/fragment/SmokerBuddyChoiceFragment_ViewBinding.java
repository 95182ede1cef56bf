/*
 * Connects SmokerBuddyChoiceFragment to its layout. It binds the invited button and the code field
 * as fields, and wires four debounced buttons to sendCode, iAmBuddy, iAmSmoker and iAmSmokerBuddy.
 * A TextWatcher forwards each text change in the code field to onInviteCodeChanged. Every view
 * that has a listener, and the watcher itself, is kept so unbind() can detach them. unbind() runs
 * only once; after it clears target, a second call throws.
 */
package org.lorvonix.smokefreebuddy.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.lorvonix.smokefreebuddy.R;

public class SmokerBuddyChoiceFragment_ViewBinding implements Unbinder {
  private SmokerBuddyChoiceFragment target;

  /**
   * Each of these View fields keeps a view with an attached listener so unbind() can remove it.
   */
  private View invitedView;

  private View inviteCodeView;

  /**
   * The watcher instance is kept because removeTextChangedListener needs the same object that was
   * added.
   */
  private TextWatcher inviteCodeTextWatcher;

  private View buddyView;

  private View smokerView;

  private View smokerBuddyView;

  @UiThread
  public SmokerBuddyChoiceFragment_ViewBinding(final SmokerBuddyChoiceFragment target,
      View source) {
    this.target = target;

    View view;
    // This button fills a field and also has a click handler, so it is found once and then cast
    // for the field.
    view = Utils.findRequiredView(source, R.id.button_i_am_invited, "field 'iAmInvitedButton' and method 'sendCode'");
    target.iAmInvitedButton = Utils.castView(view, R.id.button_i_am_invited, "field 'iAmInvitedButton'", Button.class);
    invitedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.sendCode();
      }
    });
    // Found as a View and cast to EditText for the field; the TextWatcher below is added through a
    // TextView cast.
    view = Utils.findRequiredView(source, R.id.edittext_i_received_a_code, "field 'inviteCodeEditText' and method 'onInviteCodeChanged'");
    target.inviteCodeEditText = Utils.castView(view, R.id.edittext_i_received_a_code, "field 'inviteCodeEditText'", EditText.class);
    inviteCodeView = view;
    inviteCodeTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only onTextChanged forwards the change, so the button state updates on every edit,
        // including deletions down to "".
        target.onInviteCodeChanged(s);
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(inviteCodeTextWatcher);
    // These three buttons have handlers but no fragment fields, so they are kept only for
    // unbinding.
    view = Utils.findRequiredView(source, R.id.button_i_am_buddy, "method 'iAmBuddy'");
    buddyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.iAmBuddy();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_i_am_smoker, "method 'iAmSmoker'");
    smokerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.iAmSmoker();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_i_am_smoker_buddy, "method 'iAmSmokerBuddy'");
    smokerBuddyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.iAmSmokerBuddy();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SmokerBuddyChoiceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind() call fails the null check above.
    this.target = null;

    target.iAmInvitedButton = null;
    target.inviteCodeEditText = null;

    // Removing the listeners and the watcher drops their references to the fragment, so late
    // events cannot reach it.
    invitedView.setOnClickListener(null);
    invitedView = null;
    ((TextView) inviteCodeView).removeTextChangedListener(inviteCodeTextWatcher);
    inviteCodeTextWatcher = null;
    inviteCodeView = null;
    buddyView.setOnClickListener(null);
    buddyView = null;
    smokerView.setOnClickListener(null);
    smokerView = null;
    smokerBuddyView.setOnClickListener(null);
    smokerBuddyView = null;
  }
}
