/*
 * Shows and edits the user's profile in one of two modes: smoker mode, with a substitute switch
 * and a three-step challenge-length seek bar, and buddy mode, which shows the challenge length as
 * text and offers a quit-challenge button. Values arrive from saved state, from intent extras or
 * from the injected presenter, and each one enters through a setter that updates both a field and
 * its widget. onCreate must bind the views, install the seek bar listener and set the spinner
 * adapter before any setter runs, because the setters write to those widgets. Saving validates the
 * name and language, copies them back into the fields, and passes every field to the presenter,
 * which reports back through editIsSuccess.
 */
package org.lorvonix.smokefreebuddy.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flurry.android.FlurryAgent;
import com.welbefen.pict.computer.ImageProcessor;
import com.welbefen.pict.storage.ImageStorer;
import com.welbefen.pict.ui.ChooseImageSourceDialog;
import com.welbefen.pict.ui.ImageCaptureActivityResultProcessor;

import java.util.GregorianCalendar;

import javax.inject.Inject;

import org.lorvonix.smokefreebuddy.R;
import org.lorvonix.smokefreebuddy.model.enums.Duration;
import org.lorvonix.smokefreebuddy.model.enums.Language;
import org.lorvonix.smokefreebuddy.ui.adapter.LanguageAdapter;
import org.lorvonix.smokefreebuddy.ui.base.ChallengeActivity;
import org.lorvonix.smokefreebuddy.ui.component.DaggerEditProfileComponent;
import org.lorvonix.smokefreebuddy.ui.fragment.ChooseDateDialogFragment;
import org.lorvonix.smokefreebuddy.ui.fragment.OnDateSetListener;
import org.lorvonix.smokefreebuddy.ui.module.EditProfileModule;
import org.lorvonix.smokefreebuddy.ui.presenter.EditProfilePresenter;
import org.lorvonix.smokefreebuddy.ui.util.EditProfileValidator;
import org.lorvonix.smokefreebuddy.ui.view.EditProfileView;
import org.lorvonix.smokefreebuddy.util.DateUtils;
import org.joda.time.LocalDate;

/**
 * The Activity for letting the user explicitly edit his profile.
 */
public class EditProfileActivity extends ChallengeActivity implements OnDateSetListener, EditProfileView {

    /**
     * These keys serve both as intent extras from the caller and as saved-state keys, so onCreate
     * reads either source the same way.
     */
    public static final String BUDDY_MODE = "BUDDY_MODE";
    public static final String PROFILE_PICTURE_PATH = "PROFILE_PICTURE_PATH";
    public static final String SUBSTITUTE_USED = "SUBSTITUTE_USED";
    public static final String CHALLENGE_LENGTH = "CHALLENGE_LENGTH";
    public static final String QUIT_DATE_DAY = "QUIT_DATE_DAY";
    public static final String QUIT_DATE_MONTH = "QUIT_DATE_MONTH";
    public static final String QUIT_DATE_YEAR = "QUIT_DATE_YEAR";
    public static final String FIRSTNAME = "FIRSTNAME";
    public static final String LANGUAGE = "LANGUAGE";

    @BindView(R.id.switch_substitute)
    Switch substituteSwitch;

    @BindView(R.id.imageview_profile_picture)
    ImageView profilePictureImageView;

    @BindView(R.id.seekbar_challenge_length)
    SeekBar durationSeekBar;

    @BindView(R.id.textview_ten_days)
    TextView tenDaysTextView;

    @BindView(R.id.textview_twenty_days)
    TextView twentyDaysTextView;

    @BindView(R.id.textview_thirty_days)
    TextView thirtyDaysTextView;

    @BindView(R.id.spinner_language)
    Spinner languageSpinner;

    @BindView(R.id.textview_quit_date)
    TextView quitDateText;

    @BindView(R.id.edittext_firstname)
    EditText firstnameEditText;

    @BindView(R.id.layout_smoker_profile_items)
    LinearLayout smokerProfileItemsLayout;

    @BindView(R.id.layout_non_smoker_profile_items)
    LinearLayout nonSmokerProfileItemsLayout;

    @BindView(R.id.button_quit_challenge)
    Button btnQuitChallenge;

    @BindView(R.id.textview_challenge_duration_non_smoker)
    TextView nonSmokerChallengeTextView;

    @BindView(R.id.tool_bar)
    Toolbar toolbar;

    /**
     * Filled by the component built in onCreate; it is null until that inject call returns, so
     * nothing may use it earlier.
     */
    @Inject
    EditProfilePresenter presenter;

    /**
     * Chooses which set of profile items onResume shows and which dashboard editIsSuccess opens;
     * it is read from the bundle and not assigned anywhere after onCreate.
     */
    private boolean buddyMode = false;
    /**
     * Holds the length in days: 10, 20 or 30 from the seek bar, or whatever value was last passed
     * to setChallengeDuration.
     */
    private int challengeLength;
    private boolean substituteUsed;
    private LocalDate quitDate;
    private String firstname = "";
    private String language = "";
    private String profilePicturePath;
    /**
     * Stays null in buddy mode, so setSubstitute then leaves the switch with no listener.
     */
    private SubstituteSwitchListener substituteListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter must be injected here, before updateLanguage reads its language code on
        // the next line.
        DaggerEditProfileComponent.builder().editProfileModule(new EditProfileModule(this)).build().inject(this);

        updateLanguage(presenter.getLanguageCode());

        setContentView(R.layout.activity_edit_profile);
        // Binding must run before any setter below, since each one writes to a bound widget; a
        // missing view ID fails here rather than later.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);

        toolbar.setNavigationIcon(R.drawable.bt_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The seek bar listener goes in before setChallengeDuration runs, so a progress set from
        // the bundle also recolors the day labels; the spinner needs its adapter before
        // setLanguage can select an entry.
        setupDurationSeekBar();
        setupLanguageSpinner();

        Bundle bundle;
        // Saved state wins over intent extras, so a recreated screen keeps the user's unsaved
        // edits instead of the caller's starting values.
        if (savedInstanceState != null) {
            bundle = savedInstanceState;
        } else {
            bundle = getIntent().getExtras();
        }

        if (bundle != null) {
            if (bundle.containsKey(BUDDY_MODE)) {
                buddyMode = bundle.getBoolean(BUDDY_MODE);
            }

            // An empty path is never saved, so in that case a recreated screen asks the presenter
            // for the picture; with no bundle at all, the presenter is not asked here.
            if (bundle.containsKey(PROFILE_PICTURE_PATH)) {
                setProfilePicturePath(bundle.getString(PROFILE_PICTURE_PATH));
            } else {
                presenter.getProfilePicture();
            }

            if (bundle.containsKey(SUBSTITUTE_USED)) {
                // This runs before substituteListener exists, so the switch ends this call with no
                // listener until one is attached below.
                setSubstitute(bundle.getBoolean(SUBSTITUTE_USED));
            }
            if (bundle.containsKey(CHALLENGE_LENGTH)) {
                setChallengeDuration(bundle.getInt(CHALLENGE_LENGTH));
            }
            // Any one of the three keys is enough; a missing key reads as 0 from getInt. The month
            // is saved as Joda's 1-12 and GregorianCalendar takes 0-11.
            if (bundle.containsKey(QUIT_DATE_DAY) || bundle.containsKey(QUIT_DATE_MONTH) ||
                    bundle.containsKey(QUIT_DATE_YEAR)) {

                LocalDate date = new LocalDate(new GregorianCalendar(
                        bundle.getInt(QUIT_DATE_YEAR),
                        bundle.getInt(QUIT_DATE_MONTH) - 1,
                        bundle.getInt(QUIT_DATE_DAY)));

                setQuitDate(date);
            }
            if (bundle.containsKey(FIRSTNAME)) {
                setFirstname(bundle.getString(FIRSTNAME));
            }
            if (bundle.containsKey(LANGUAGE)) {
                setLanguage(bundle.getString(LANGUAGE));
            }
        }

        // Called with the final buddy mode, after all bundle values are applied. A recreated
        // screen already has every value from its saved state, so the stored ones do not replace
        // the edits made before the recreation.
        if (savedInstanceState == null) {
            presenter.getData(buddyMode);
        }

        // Only smoker mode reacts to the switch; in buddy mode it stays without a listener.
        if (!buddyMode) {
            substituteListener = new SubstituteSwitchListener(this);
            substituteSwitch.setOnCheckedChangeListener(substituteListener);
        }

        // Logged on every creation, including recreations after a configuration change.
        FlurryAgent.logEvent("USER_OPENS_EDIT_PROFILE_SCREEN");
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Set here rather than in onCreate, so the title is applied again each time the screen
        // returns to the front.
        toolbar.setTitle(getSpannableTitle(R.string.title_profile));

        smokerProfileItemsLayout.setVisibility(buddyMode ? View.GONE : View.VISIBLE);

        if (buddyMode) {
            smokerProfileItemsLayout.setVisibility(View.GONE);
            nonSmokerProfileItemsLayout.setVisibility(View.VISIBLE);
            btnQuitChallenge.setVisibility(View.VISIBLE);
        } else {
            smokerProfileItemsLayout.setVisibility(View.VISIBLE);
            nonSmokerProfileItemsLayout.setVisibility(View.GONE);
            btnQuitChallenge.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(BUDDY_MODE, buddyMode);

        // A null or empty path is left out, which makes onCreate ask the presenter for the picture
        // after recreation.
        if (profilePicturePath != null && profilePicturePath.length() > 0) {
            outState.putString(PROFILE_PICTURE_PATH, profilePicturePath);
        }
        outState.putBoolean(SUBSTITUTE_USED, substituteUsed);
        outState.putInt(CHALLENGE_LENGTH, challengeLength);
        outState.putInt(QUIT_DATE_YEAR, quitDate.year().get());
        outState.putInt(QUIT_DATE_MONTH, quitDate.monthOfYear().get());
        outState.putInt(QUIT_DATE_DAY, quitDate.dayOfMonth().get());
        outState.putString(FIRSTNAME, firstname);
        outState.putString(LANGUAGE, language);

        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other result code, such as a cancelled capture, leaves the picture unchanged; the
        // helper turns the returned data into a file path, and setProfilePicturePath ignores a
        // null path.
        if (RESULT_OK == resultCode) {
            String profilePictureTempPath = ImageCaptureActivityResultProcessor.processImageCaptureResult(this,
                    requestCode, resultCode, data);
            setProfilePicturePath(profilePictureTempPath);
        }
    }

    @Override
    public void setSubstitute(boolean substituteUsed) {
        // The listener is detached while the switch is set, so this change made in code does not
        // call back into setSubstitute. When the user flips the switch, the listener calls here
        // with the new state, which the switch already shows, so in effect only the field changes.
        if (substituteUsed != this.substituteUsed) {
            substituteSwitch.setOnCheckedChangeListener(null);
            substituteSwitch.setChecked(substituteUsed);
            substituteSwitch.setOnCheckedChangeListener(substituteListener);

            this.substituteUsed = substituteUsed;
        }
    }

    /**
     * Sets the path of the file to load the profile picture from.
     *
     * @param profilePicturePath The full path of the profile picture.
     */
    public void setProfilePicturePath(String profilePicturePath) {
        // A null path, or the path already shown, does nothing, so a repeated result with the same
        // file is not reloaded. The path is stored before loading, so it is kept even when no
        // bitmap comes back, and setProfilePicture then ignores that null bitmap.
        if (profilePicturePath != null && !profilePicturePath.equals(this.profilePicturePath)) {
            this.profilePicturePath = profilePicturePath;
            Bitmap bitmap = ImageStorer.getBitmapFromPath(this.profilePicturePath);
            bitmap = ImageProcessor.getRoundCroppedBitmap(bitmap);
            setProfilePicture(bitmap);
        }
    }

    @Override
    public void setProfilePicture(Bitmap bitmap) {
        // A null bitmap leaves the current picture in place.
        if (bitmap != null) {
            profilePictureImageView.setImageBitmap(bitmap);
            profilePictureImageView.invalidate();
        }
    }

    @Override
    public void setChallengeDuration(int challengeDuration) {
        // Buddy mode shows a text label: a value that Duration.find does not recognise falls back
        // to the thirty-day label, while challengeLength still stores the value as given.
        if (buddyMode) {
            Duration duration = Duration.find(challengeDuration);
            if (duration != null) {
                nonSmokerChallengeTextView.setText(getString(duration.getResourceCode()));
            } else {
                nonSmokerChallengeTextView.setText(getString(Duration.THIRTY_DAYS.getResourceCode()));
            }
        } else {
            // Set value with 0 allowed as lowest value.
            int progress = (challengeDuration / 10) - 1;
            // Steps 0, 1 and 2 stand for 10, 20 and 30 days, so 20 gives 20 / 10 - 1 = 1. Setting
            // the progress fires updateDurationColors, which calls back here with the same length;
            // the round trip ends because setting an unchanged progress fires no further event.
            durationSeekBar.setProgress(progress);
        }
        this.challengeLength = challengeDuration;
    }

    @Override
    public void setQuitDate(LocalDate quitDate) {
        // The text is rewritten whenever a different date object arrives.
        if (quitDate != this.quitDate) {
            this.quitDate = quitDate;
            quitDateText.setText(DateUtils.formatDateWithoutTimeForScreen(this.quitDate.toDate(), getContext()));
        }
    }

    @Override
    public void setLanguage(String languageCode) {
        // The spinner moves only when the code changes, to the adapter's index for that code;
        // without an adapter, only the field changes.
        if (!languageCode.equals(this.language)) {
            this.language = languageCode;
            LanguageAdapter adapter = (LanguageAdapter) languageSpinner.getAdapter();
            if (adapter != null) {
                languageSpinner.setSelection(adapter.getIndex(this.language));
            }
        }
    }

    @Override
    public void setFirstname(String firstname) {
        // On save, this writes the trimmed name back into the box when trimming removed spaces.
        if (!firstname.equals(this.firstname)) {
            this.firstname = firstname;
            firstnameEditText.setText(this.firstname);
        }
    }

    @Override
    public void editIsSuccess() {
        Intent intent;
        if (buddyMode) {
            intent = new Intent(this, BuddyDashboardActivity.class);
        } else {
            intent = new Intent(this, SmokerDashboardActivity.class);
        }
        // CLEAR_TOP brings an existing dashboard instance to the front and closes the activities
        // above it, including this screen when it sits above that dashboard.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    private void setupLanguageSpinner() {
        languageSpinner.setAdapter(new LanguageAdapter(this));
    }

    @OnClick(R.id.textview_quit_date)
    public void chooseDate() {
        FragmentManager manager = getSupportFragmentManager();
        ChooseDateDialogFragment dialog = new ChooseDateDialogFragment();

        Bundle args = new Bundle();
        // The dialog is told to skip its date limits, so any quit date can be picked here; the
        // result comes back through onDateSet.
        args.putBoolean("DO_NOT_APPLY_DATE_CONSTRAINTS", true);
        dialog.setArguments(args);
        dialog.setListener(this);
        dialog.show(manager, null);
    }

    @Override
    public void onDateSet(int year, int month, int day) {
        // The month is taken as 0 to 11, as GregorianCalendar expects, so 0 means January.
        GregorianCalendar gregorianCalendar = new GregorianCalendar(year, month, day);
        setQuitDate(LocalDate.fromDateFields(gregorianCalendar.getTime()));
    }

    @OnClick(R.id.imageview_profile_picture)
    public void profilePictureImageViewClick() {
        showImageSourceDialog();
    }

    @OnClick(R.id.textview_change_profile_picture)
    public void changeProfilePictureTextViewClick() {
        showImageSourceDialog();
    }

    private void showImageSourceDialog() {
        new ChooseImageSourceDialog().show(getSupportFragmentManager(), "ChooseImageSource");
    }

    private void setupDurationSeekBar() {
        durationSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Fires for user drags and for setProgress calls alike, so changes made in code
                // also recolor the labels and update challengeLength.
                updateDurationColors(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Do nothing
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Do nothing
            }
        });
    }

    private void updateDurationColors(int progress) {
        // Progress 0, 1 and 2 highlight the ten-, twenty- and thirty-day labels; progress 2 then
        // gives (2 + 1) * 10 = 30 days.
        tenDaysTextView.setTextColor(getResources().getColor(progress == 0 ? R.color.deep_blue : R.color.pale_blue));
        twentyDaysTextView.setTextColor(getResources().getColor(progress == 1 ? R.color.deep_blue : R.color.pale_blue));
        thirtyDaysTextView.setTextColor(getResources().getColor(progress == 2 ? R.color.deep_blue : R.color.pale_blue));
        setChallengeDuration((progress + 1) * 10);
    }

    @OnClick(R.id.button_save_profile)
    public void saveProfileButtonClick() {
        String firstname = firstnameEditText.getText().toString().trim();
        // The selected item's text is what gets validated, and it is also what setLanguage stores
        // as the language code.
        String chosenLanguage = languageSpinner.getSelectedItem().toString();

        // Validate input, update immediately if all is okay
        EditProfileValidator validator = new EditProfileValidator();
        // A failed check shows a toast naming the field and returns before any field changes, so
        // nothing is saved.
        if (!validator.validateFirstname(firstname)) {
            presenter.showToast(R.string.firstname);
            return;
        }
        Language language = validator.parseAndValidateLanguage(chosenLanguage);
        if (language == null) {
            presenter.showToast(R.string.language);
            return;
        }

        // Fields are updated only after both checks pass, so saved state and the presenter receive
        // the same values.
        setFirstname(firstname);
        setLanguage(chosenLanguage);

        presenter.saveNewData(substituteUsed, this.firstname, language, profilePicturePath,
                challengeLength, quitDate, buddyMode);
    }

    @OnClick(R.id.button_quit_challenge)
    public void quitChallengeButtonClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // Only the yes button cancels the challenge; the no button has no listener and just closes
        // the dialog.
        builder.setMessage(R.string.confirm_quit_challenge)
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancel challenge.
                        presenter.cancelChallenge();
                    }

                }).setNegativeButton(R.string.no, null);

        // Create and show dialog.
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Static, so it reaches the activity only through this field; it forwards each checked-state
     * change to setSubstitute.
     */
    private static class SubstituteSwitchListener implements CompoundButton.OnCheckedChangeListener {
        private EditProfileActivity activity;

        SubstituteSwitchListener(EditProfileActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            activity.setSubstitute(isChecked);
        }
    }

}
