/*
 * Connects an edit-profile screen to its layout. The constructor looks up each required view,
 * casts it to the field's type and stores it, then attaches click listeners that call the screen's
 * handler methods. The five clicked views are also kept here, so that unbind can remove their
 * listeners. unbind clears every field and listener and may run only once per binding; a second
 * call throws.
 */
package org.lorvonix.smokefreebuddy.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.lorvonix.smokefreebuddy.R;

public class EditProfileActivity_ViewBinding implements Unbinder {
  private EditProfileActivity target;

  private View quitDateView;

  private View profilePictureView;

  private View quitChallengeView;

  private View changeProfilePictureView;

  private View saveProfileView;

  @UiThread
  public EditProfileActivity_ViewBinding(EditProfileActivity target) {
    // Searches the whole window, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditProfileActivity_ViewBinding(final EditProfileActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the ID is absent or the view has another type, and the
    // description string names the field or method in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", Toolbar.class);
    target.substituteSwitch = Utils.findRequiredViewAsType(source, R.id.switch_substitute, "field 'substituteSwitch'", Switch.class);
    // This view is both a field and a click target, so it is found once, cast to its type, and
    // also kept for unbind.
    view = Utils.findRequiredView(source, R.id.imageview_profile_picture, "field 'profilePictureImageView' and method 'profilePictureImageViewClick'");
    target.profilePictureImageView = Utils.castView(view, R.id.imageview_profile_picture, "field 'profilePictureImageView'", ImageView.class);
    profilePictureView = view;
    // The debouncing listener ignores clicks that follow too quickly after one it has accepted, so
    // a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.profilePictureImageViewClick();
      }
    });
    target.durationSeekBar = Utils.findRequiredViewAsType(source, R.id.seekbar_challenge_length, "field 'durationSeekBar'", SeekBar.class);
    target.tenDaysTextView = Utils.findRequiredViewAsType(source, R.id.textview_ten_days, "field 'tenDaysTextView'", TextView.class);
    target.twentyDaysTextView = Utils.findRequiredViewAsType(source, R.id.textview_twenty_days, "field 'twentyDaysTextView'", TextView.class);
    target.thirtyDaysTextView = Utils.findRequiredViewAsType(source, R.id.textview_thirty_days, "field 'thirtyDaysTextView'", TextView.class);
    target.languageSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_language, "field 'languageSpinner'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.textview_quit_date, "field 'quitDateText' and method 'chooseDate'");
    target.quitDateText = Utils.castView(view, R.id.textview_quit_date, "field 'quitDateText'", TextView.class);
    quitDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseDate();
      }
    });
    target.firstnameEditText = Utils.findRequiredViewAsType(source, R.id.edittext_firstname, "field 'firstnameEditText'", EditText.class);
    target.smokerProfileItemsLayout = Utils.findRequiredViewAsType(source, R.id.layout_smoker_profile_items, "field 'smokerProfileItemsLayout'", LinearLayout.class);
    target.nonSmokerProfileItemsLayout = Utils.findRequiredViewAsType(source, R.id.layout_non_smoker_profile_items, "field 'nonSmokerProfileItemsLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.button_quit_challenge, "field 'btnQuitChallenge' and method 'quitChallengeButtonClick'");
    target.btnQuitChallenge = Utils.castView(view, R.id.button_quit_challenge, "field 'btnQuitChallenge'", Button.class);
    quitChallengeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.quitChallengeButtonClick();
      }
    });
    target.nonSmokerChallengeTextView = Utils.findRequiredViewAsType(source, R.id.textview_challenge_duration_non_smoker, "field 'nonSmokerChallengeTextView'", TextView.class);
    // No field is bound to this view; it is looked up only to attach its click handler.
    view = Utils.findRequiredView(source, R.id.textview_change_profile_picture, "method 'changeProfilePictureTextViewClick'");
    changeProfilePictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeProfilePictureTextViewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_save_profile, "method 'saveProfileButtonClick'");
    saveProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.saveProfileButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditProfileActivity target = this.target;
    // Reading target and then nulling it makes a second unbind throw instead of clearing
    // everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the screen's references to its views.
    target.toolbar = null;
    target.substituteSwitch = null;
    target.profilePictureImageView = null;
    target.durationSeekBar = null;
    target.tenDaysTextView = null;
    target.twentyDaysTextView = null;
    target.thirtyDaysTextView = null;
    target.languageSpinner = null;
    target.quitDateText = null;
    target.firstnameEditText = null;
    target.smokerProfileItemsLayout = null;
    target.nonSmokerProfileItemsLayout = null;
    target.btnQuitChallenge = null;
    target.nonSmokerChallengeTextView = null;

    // Removing the listeners drops the views' references back to the screen through the click
    // handlers.
    profilePictureView.setOnClickListener(null);
    profilePictureView = null;
    quitDateView.setOnClickListener(null);
    quitDateView = null;
    quitChallengeView.setOnClickListener(null);
    quitChallengeView = null;
    changeProfilePictureView.setOnClickListener(null);
    changeProfilePictureView = null;
    saveProfileView.setOnClickListener(null);
    saveProfileView = null;
  }
}
