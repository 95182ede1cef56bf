/*
 * Connects TrackingInfoActivity's view fields to the inflated layout and routes user actions to
 * its handler methods. The constructor looks up each required view, casts it, stores it in the
 * activity, and keeps its own reference to every view that got a listener so unbind can detach it
 * later. All four consent radio buttons go to consentChanged, text edits in the tracking ID box go
 * to trackingIdChanged, and the send button goes to sendTrackingInfo. unbind may run only once;
 * afterwards the activity's view fields are null.
 */
package org.lorvonix.smokefreebuddy.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.lorvonix.smokefreebuddy.R;

public class TrackingInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private TrackingInfoActivity target;

  /**
   * Held apart from the activity's own fields so the listeners can still be removed after unbind
   * has nulled those fields.
   */
  private View usageConsentYesView;
  private View usageConsentNoView;
  private View chatConsentYesView;
  private View chatConsentNoView;

  private View trackingIdView;
  /**
   * Kept so that the very same watcher instance can be removed in unbind.
   */
  private TextWatcher trackingIdWatcher;

  private View sendTrackingInfoView;

  @UiThread
  public TrackingInfoActivity_ViewBinding(TrackingInfoActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set with
    // setContentView, as TrackingInfoActivity does before calling ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrackingInfoActivity_ViewBinding(final TrackingInfoActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view has a different type; the quoted text only names the
    // field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", Toolbar.class);

    target.usageConsentRadioGroup = Utils.findRequiredViewAsType(source,
            R.id.radiogroup_usage_consent, "field 'usageConsentRadioGroup'", RadioGroup.class);

    target.chatConsentRadioGroup = Utils.findRequiredViewAsType(source,
            R.id.radiogroup_chat_consent, "field 'chatConsentRadioGroup'", RadioGroup.class);

    // Fetched once as a plain View, then cast for the field, because the same view also receives a
    // click listener below.
    view = Utils.findRequiredView(source,
            R.id.radiobutton_usage_consent_yes, "field 'usageConsentYesRadioButton' and method 'consentChanged'");
    target.usageConsentYesRadioButton = Utils.castView(view,
            R.id.radiobutton_usage_consent_yes, "field 'usageConsentYesRadioButton'", RadioButton.class);
    usageConsentYesView = view;
    // The debouncing listener ignores a click that follows too quickly after one it has just
    // handled, so a rapid double tap reaches consentChanged once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // Checks that the clicked view is a CompoundButton before passing it on; a RadioButton is
        // one, so this holds for all four buttons.
        target.consentChanged(Utils.castParam(p0, "doClick", 0, "consentChanged", 0, CompoundButton.class));
      }
    });

    view = Utils.findRequiredView(source,
            R.id.radiobutton_usage_consent_no, "field 'usageConsentNoRadioButton' and method 'consentChanged'");
    target.usageConsentNoRadioButton = Utils.castView(view,
            R.id.radiobutton_usage_consent_no, "field 'usageConsentNoRadioButton'", RadioButton.class);
    usageConsentNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.consentChanged(Utils.castParam(p0, "doClick", 0, "consentChanged", 0, CompoundButton.class));
      }
    });

    view = Utils.findRequiredView(source,
            R.id.radiobutton_chat_consent_yes, "field 'chatConsentYesRadioButton' and method 'consentChanged'");
    target.chatConsentYesRadioButton = Utils.castView(view,
            R.id.radiobutton_chat_consent_yes, "field 'chatConsentYesRadioButton'", RadioButton.class);
    chatConsentYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.consentChanged(Utils.castParam(p0, "doClick", 0, "consentChanged", 0, CompoundButton.class));
      }
    });

    view = Utils.findRequiredView(source,
            R.id.radiobutton_chat_consent_no, "field 'chatConsentNoRadioButton' and method 'consentChanged'");
    target.chatConsentNoRadioButton = Utils.castView(view,
            R.id.radiobutton_chat_consent_no, "field 'chatConsentNoRadioButton'", RadioButton.class);
    chatConsentNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.consentChanged(Utils.castParam(p0, "doClick", 0, "consentChanged", 0, CompoundButton.class));
      }
    });

    target.consentResultTextView = Utils.findRequiredViewAsType(source,
            R.id.textview_consent_result, "field 'consentResultTextView'", TextView.class);

    view = Utils.findRequiredView(source,
            R.id.edittext_tracking_id, "field 'trackingIdEditText' and method 'trackingIdChanged'");
    target.trackingIdEditText = Utils.castView(view,
            R.id.edittext_tracking_id, "field 'trackingIdEditText'", EditText.class);
    trackingIdView = view;
    // Only onTextChanged is forwarded. It also fires for setText calls, so populateFromUser
    // filling the box triggers trackingIdChanged and thus updateConsentState(true).
    trackingIdWatcher = new TextWatcher() {
      @Override public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.trackingIdChanged(p0);
      }
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }
      @Override public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(trackingIdWatcher);

    // sendTrackingInfo takes no argument, so unlike the radio buttons no parameter cast is needed.
    view = Utils.findRequiredView(source,
            R.id.button_tracking_send_info, "field 'sendTrackingInfoButton' and method 'sendTrackingInfo'");
    target.sendTrackingInfoButton = Utils.castView(view,
            R.id.button_tracking_send_info, "field 'sendTrackingInfoButton'", Button.class);
    sendTrackingInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.sendTrackingInfo();
      }
    });
  }

  @Override
  @CallSuper public void unbind() {
    TrackingInfoActivity target = this.target;
    // A second call fails here instead of dereferencing views already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be released even if the activity object stays
    // alive.
    target.toolbar = null;
    target.usageConsentRadioGroup = null;
    target.chatConsentRadioGroup = null;
    target.usageConsentYesRadioButton = null;
    target.usageConsentNoRadioButton = null;
    target.chatConsentYesRadioButton = null;
    target.chatConsentNoRadioButton = null;
    target.consentResultTextView = null;
    target.trackingIdEditText = null;
    target.sendTrackingInfoButton = null;

    // Listeners are detached through this object's own references, since the activity's fields
    // were just nulled.
    usageConsentYesView.setOnClickListener(null);
    usageConsentYesView = null;
    usageConsentNoView.setOnClickListener(null);
    usageConsentNoView = null;
    chatConsentYesView.setOnClickListener(null);
    chatConsentYesView = null;
    chatConsentNoView.setOnClickListener(null);
    chatConsentNoView = null;
    ((TextView) trackingIdView).removeTextChangedListener(trackingIdWatcher);
    trackingIdWatcher = null;
    trackingIdView = null;
    sendTrackingInfoView.setOnClickListener(null);
    sendTrackingInfoView = null;
  }
}
