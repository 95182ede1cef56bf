/*
 * Attaches ViewProfileActivity's widget fields to views found by id under a root view, and routes
 * clicks on the edit and quit buttons to the activity's handler methods. The constructor looks up
 * each id, and a missing view or a view of the wrong type throws an error whose message names the
 * field concerned. unbind reverses this: it nulls every field and removes both click listeners. It
 * can succeed only once per binding, and a second call throws IllegalStateException.
 */
package org.lorvonix.smokefreebuddy.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.lorvonix.smokefreebuddy.R;

public class ViewProfileActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null is how unbind detects that bindings were already
   * cleared.
   */
  private ViewProfileActivity target;

  /**
   * The two button views are held here as well, so unbind can still remove their listeners after
   * the target's button fields have been nulled.
   */
  private View editProfileView;

  private View quitChallengeView;

  @UiThread
  public ViewProfileActivity_ViewBinding(ViewProfileActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewProfileActivity_ViewBinding(final ViewProfileActivity target, View source) {
    this.target = target;

    // Reused for the two buttons, because each one is needed both as a typed field and as a plain
    // View that gets a listener.
    View view;
    // The description string appears only in the error message thrown when the id is missing or
    // the view is not a Toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", Toolbar.class);
    target.nicknameTextView = Utils.findRequiredViewAsType(source, R.id.textview_nickname, "field 'nicknameTextView'", TextView.class);
    target.profilePictureImageView = Utils.findRequiredViewAsType(source, R.id.imageview_profile_picture, "field 'profilePictureImageView'", ImageView.class);
    target.daysWithoutSmokeTextView = Utils.findRequiredViewAsType(source, R.id.textview_days_without_smoke, "field 'daysWithoutSmokeTextView'", TextView.class);
    target.daysWithoutSmokeLabelTextView = Utils.findRequiredViewAsType(source, R.id.textview_days_without_smoke_label, "field 'daysWithoutSmokeLabelTextView'", TextView.class);
    target.skippedCigsTextView = Utils.findRequiredViewAsType(source, R.id.textview_skipped_cigs, "field 'skippedCigsTextView'", TextView.class);
    target.skippedCigsLabelTextView = Utils.findRequiredViewAsType(source, R.id.textview_skipped_cigs_label, "field 'skippedCigsLabelTextView'", TextView.class);
    target.sparedMoneyTextView = Utils.findRequiredViewAsType(source, R.id.textview_spared_money, "field 'sparedMoneyTextView'", TextView.class);
    target.sparedMoneyLabelTextView = Utils.findRequiredViewAsType(source, R.id.textview_spared_money_label, "field 'sparedMoneyLabelTextView'", TextView.class);
    target.nbOfBonusesTextView = Utils.findRequiredViewAsType(source, R.id.textview_nb_of_bonuses, "field 'nbOfBonusesTextView'", TextView.class);
    target.nbOfBonusesLabelTextView = Utils.findRequiredViewAsType(source, R.id.textview_nb_of_bonuses_label, "field 'nbOfBonusesLabelTextView'", TextView.class);
    target.nbOfCravingsTextView = Utils.findRequiredViewAsType(source, R.id.textview_nb_of_cravings, "field 'nbOfCravingsTextView'", TextView.class);
    target.nbOfCravingsLabelTextView = Utils.findRequiredViewAsType(source, R.id.textview_nb_of_cravings_label, "field 'nbOfCravingsLabelTextView'", TextView.class);
    target.nbOfSlipUpsTextView = Utils.findRequiredViewAsType(source, R.id.textview_nb_of_slip_ups, "field 'nbOfSlipUpsTextView'", TextView.class);
    target.nbOfSlipUpsLabelTextView = Utils.findRequiredViewAsType(source, R.id.textview_nb_of_slip_ups_label, "field 'nbOfSlipUpsLabelTextView'", TextView.class);
    target.nbOfMessagesTextView = Utils.findRequiredViewAsType(source, R.id.textview_nb_of_messages, "field 'nbOfMessagesTextView'", TextView.class);
    target.nbOfMessagesLabelTextView = Utils.findRequiredViewAsType(source, R.id.textview_nb_of_messages_label, "field 'nbOfMessagesLabelTextView'", TextView.class);
    target.quitDateTextView = Utils.findRequiredViewAsType(source, R.id.textview_quit_date, "field 'quitDateTextView'", TextView.class);
    target.quitDateLayout = Utils.findRequiredViewAsType(source, R.id.layout_quit_date, "field 'quitDateLayout'", LinearLayout.class);
    target.substituteTextView = Utils.findRequiredViewAsType(source, R.id.textview_substitute, "field 'substituteTextView'", TextView.class);
    target.substituteLayout = Utils.findRequiredViewAsType(source, R.id.layout_substitute, "field 'substituteLayout'", LinearLayout.class);
    target.cigsPerDaysTextView = Utils.findRequiredViewAsType(source, R.id.textview_cigs_per_day, "field 'cigsPerDaysTextView'", TextView.class);
    target.cigsPerDaysLayout = Utils.findRequiredViewAsType(source, R.id.layout_cigs_per_day, "field 'cigsPerDaysLayout'", LinearLayout.class);
    target.firstCigTextView = Utils.findRequiredViewAsType(source, R.id.textview_first_cig, "field 'firstCigTextView'", TextView.class);
    target.firstCigLayout = Utils.findRequiredViewAsType(source, R.id.layout_first_cig, "field 'firstCigLayout'", LinearLayout.class);
    target.dailyCostTextView = Utils.findRequiredViewAsType(source, R.id.textview_daily_cost, "field 'dailyCostTextView'", TextView.class);
    target.dailyCostLayout = Utils.findRequiredViewAsType(source, R.id.layout_daily_cost, "field 'dailyCostLayout'", LinearLayout.class);
    // Found untyped first and cast separately, because the same view must also get a click
    // listener; the description names both the field and the handler for clearer failures.
    view = Utils.findRequiredView(source, R.id.button_edit_profile, "field 'editProfileButton' and method 'editProfileButtonClick'");
    target.editProfileButton = Utils.castView(view, R.id.button_edit_profile, "field 'editProfileButton'", Button.class);
    editProfileView = view;
    // DebouncingOnClickListener drops a rapid second tap, so a double tap does not start two edit
    // screens or stack two quit dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.editProfileButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_quit_challenge, "field 'quitChallengeButton' and method 'quitChallengeButtonClick'");
    target.quitChallengeButton = Utils.castView(view, R.id.button_quit_challenge, "field 'quitChallengeButton'", Button.class);
    quitChallengeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.quitChallengeButtonClick();
      }
    });
    // Separators are plain View fields, so no type check or cast is needed.
    target.viewSeparator1 = Utils.findRequiredView(source, R.id.view_separator_1, "field 'viewSeparator1'");
    target.viewSeparator2 = Utils.findRequiredView(source, R.id.view_separator_2, "field 'viewSeparator2'");
    target.viewSeparator3 = Utils.findRequiredView(source, R.id.view_separator_3, "field 'viewSeparator3'");
    target.viewSeparator4 = Utils.findRequiredView(source, R.id.view_separator_4, "field 'viewSeparator4'");
    target.viewSeparator5 = Utils.findRequiredView(source, R.id.view_separator_5, "field 'viewSeparator5'");
    target.viewSeparator6 = Utils.findRequiredView(source, R.id.view_separator_6, "field 'viewSeparator6'");
    target.viewSeparator7 = Utils.findRequiredView(source, R.id.view_separator_7, "field 'viewSeparator7'");
    target.viewSeparator8 = Utils.findRequiredView(source, R.id.view_separator_8, "field 'viewSeparator8'");
    target.layoutLanguage = Utils.findRequiredViewAsType(source, R.id.layout_language, "field 'layoutLanguage'", LinearLayout.class);
    target.languageLabelTextView = Utils.findRequiredViewAsType(source, R.id.textview_language_label, "field 'languageLabelTextView'", TextView.class);
    target.languageTextView = Utils.findRequiredViewAsType(source, R.id.textview_language, "field 'languageTextView'", TextView.class);
    target.challengeDurationLabelTextView = Utils.findRequiredViewAsType(source, R.id.textview_challenge_duration_label, "field 'challengeDurationLabelTextView'", TextView.class);
    target.challengeDurationTextView = Utils.findRequiredViewAsType(source, R.id.textview_challenge_duration, "field 'challengeDurationTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewProfileActivity target = this.target;
    // A second unbind fails here; target is cleared before the field nulling, so any later call
    // also fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference stops the activity from holding the inflated hierarchy after
    // unbinding.
    target.toolbar = null;
    target.nicknameTextView = null;
    target.profilePictureImageView = null;
    target.daysWithoutSmokeTextView = null;
    target.daysWithoutSmokeLabelTextView = null;
    target.skippedCigsTextView = null;
    target.skippedCigsLabelTextView = null;
    target.sparedMoneyTextView = null;
    target.sparedMoneyLabelTextView = null;
    target.nbOfBonusesTextView = null;
    target.nbOfBonusesLabelTextView = null;
    target.nbOfCravingsTextView = null;
    target.nbOfCravingsLabelTextView = null;
    target.nbOfSlipUpsTextView = null;
    target.nbOfSlipUpsLabelTextView = null;
    target.nbOfMessagesTextView = null;
    target.nbOfMessagesLabelTextView = null;
    target.quitDateTextView = null;
    target.quitDateLayout = null;
    target.substituteTextView = null;
    target.substituteLayout = null;
    target.cigsPerDaysTextView = null;
    target.cigsPerDaysLayout = null;
    target.firstCigTextView = null;
    target.firstCigLayout = null;
    target.dailyCostTextView = null;
    target.dailyCostLayout = null;
    target.editProfileButton = null;
    target.quitChallengeButton = null;
    target.viewSeparator1 = null;
    target.viewSeparator2 = null;
    target.viewSeparator3 = null;
    target.viewSeparator4 = null;
    target.viewSeparator5 = null;
    target.viewSeparator6 = null;
    target.viewSeparator7 = null;
    target.viewSeparator8 = null;
    target.layoutLanguage = null;
    target.languageLabelTextView = null;
    target.languageTextView = null;
    target.challengeDurationLabelTextView = null;
    target.challengeDurationTextView = null;

    // The saved references are used because the target's button fields are already null at this
    // point; removing the listeners drops their reference to the activity.
    editProfileView.setOnClickListener(null);
    editProfileView = null;
    quitChallengeView.setOnClickListener(null);
    quitChallengeView = null;
  }
}
