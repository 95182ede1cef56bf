/*
 * Connects a ProfileFragment to its inflated layout. The constructor finds each required view,
 * stores it in the fragment's matching field, and attaches debounced click listeners that call
 * chooseDate, profilePictureClick, profilePictureTextClick, saveProfile and
 * showChallengeDurationInfo. The five view references are kept so that unbind() can remove those
 * listeners. unbind() may run once per binding: it clears the target first, nulls every bound
 * field, and detaches each listener.
 */
package org.lorvonix.smokefreebuddy.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.lorvonix.smokefreebuddy.R;

public class ProfileFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); a null value marks the binding as cleared.
   */
  private ProfileFragment target;

  private View quitDateView;

  private View profilePictureView;

  private View changeProfilePictureView;

  private View saveProfileView;

  private View challengeDurationInfoView;

  @UiThread
  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    View view;
    target.firstCigaretteSpinner = Utils.findRequiredViewAsType(source, R.id.first_cigarette_spinner, "field 'firstCigaretteSpinner'", Spinner.class);
    target.genderSpinner = Utils.findRequiredViewAsType(source, R.id.gender_spinner, "field 'genderSpinner'", Spinner.class);
    // The quit-date text and the profile image are each both a field and a click target. Each is
    // looked up once as a plain view and then cast, and the cast fails with the quoted description
    // if the layout uses another view type.
    view = Utils.findRequiredView(source, R.id.textview_quit_date, "field 'quitDateText' and method 'chooseDate'");
    target.quitDateText = Utils.castView(view, R.id.textview_quit_date, "field 'quitDateText'", TextView.class);
    quitDateView = view;
    // Debouncing drops taps that arrive while an earlier click is still being handled, so a quick
    // double tap does not open two date dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseDate();
      }
    });
    target.nicotineSubstituteButton = Utils.findRequiredViewAsType(source, R.id.switch_nicotine_substitute, "field 'nicotineSubstituteButton'", Switch.class);
    target.dailyAmountEditText = Utils.findRequiredViewAsType(source, R.id.edittext_daily_amount, "field 'dailyAmountEditText'", EditText.class);
    target.dailyCostEditText = Utils.findRequiredViewAsType(source, R.id.edittext_daily_cost, "field 'dailyCostEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.imageview_profile_picture, "field 'profilePictureImageView' and method 'profilePictureClick'");
    target.profilePictureImageView = Utils.castView(view, R.id.imageview_profile_picture, "field 'profilePictureImageView'", ImageView.class);
    profilePictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.profilePictureClick();
      }
    });
    target.dailyCostTextView = Utils.findRequiredViewAsType(source, R.id.textview_daily_cost, "field 'dailyCostTextView'", TextView.class);
    target.firstnameEditText = Utils.findRequiredViewAsType(source, R.id.edittext_firstname, "field 'firstnameEditText'", EditText.class);
    target.languageSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_language, "field 'languageSpinner'", Spinner.class);
    target.smokerLayout = Utils.findRequiredViewAsType(source, R.id.layout_smoker_profile_items, "field 'smokerLayout'", LinearLayout.class);
    // The change-picture text is a click target only, with no matching field in the fragment.
    view = Utils.findRequiredView(source, R.id.textview_change_profile_picture, "method 'profilePictureTextClick'");
    changeProfilePictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.profilePictureTextClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_save_profile, "method 'saveProfile'");
    saveProfileView = view;
    // A double tap on save therefore triggers at most one saveProfile call per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.saveProfile();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_challenge_duration_info, "method 'showChallengeDurationInfo'");
    challengeDurationInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showChallengeDurationInfo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileFragment target = this.target;
    // Clearing target before anything else makes a repeated call fail here instead of touching
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to the old view hierarchy; any fragment
    // method that uses them after this point would hit null.
    target.firstCigaretteSpinner = null;
    target.genderSpinner = null;
    target.quitDateText = null;
    target.nicotineSubstituteButton = null;
    target.dailyAmountEditText = null;
    target.dailyCostEditText = null;
    target.profilePictureImageView = null;
    target.dailyCostTextView = null;
    target.firstnameEditText = null;
    target.languageSpinner = null;
    target.smokerLayout = null;

    // Each listener is removed before its reference is dropped, so the views no longer call back
    // into the fragment.
    quitDateView.setOnClickListener(null);
    quitDateView = null;
    profilePictureView.setOnClickListener(null);
    profilePictureView = null;
    changeProfilePictureView.setOnClickListener(null);
    changeProfilePictureView = null;
    saveProfileView.setOnClickListener(null);
    saveProfileView = null;
    challengeDurationInfoView.setOnClickListener(null);
    challengeDurationInfoView = null;
  }
}
