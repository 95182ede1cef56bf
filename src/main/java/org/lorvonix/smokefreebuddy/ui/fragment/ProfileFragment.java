/*
 * Lets the user edit a profile, with a smoker section shown only when the user role contains "S".
 * onCreateView requires a role from saved state or arguments, fills the spinners, restores or
 * defaults the quit date, and installs two text watchers. Typing a daily amount rewrites the daily
 * cost, and the cost field is normalised to two decimals. The date dialog reports back through
 * onDateSet, and the picture comes from the presenter and can be replaced through a
 * storage-permission-gated chooser. saveProfile validates the fields before calling one of two
 * presenter saveProfile overloads.
 */
package org.lorvonix.smokefreebuddy.ui.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welbefen.pict.ui.ChooseImageSourceDialog;

import java.util.GregorianCalendar;

import org.lorvonix.smokefreebuddy.R;
import org.lorvonix.smokefreebuddy.model.enums.FirstCigarette;
import org.lorvonix.smokefreebuddy.model.enums.Gender;
import org.lorvonix.smokefreebuddy.model.enums.Language;
import org.lorvonix.smokefreebuddy.ui.adapter.FirstCigaretteAdapter;
import org.lorvonix.smokefreebuddy.ui.adapter.GenderAdapter;
import org.lorvonix.smokefreebuddy.ui.adapter.LanguageAdapter;
import org.lorvonix.smokefreebuddy.ui.util.EditProfileValidator;
import org.lorvonix.smokefreebuddy.util.DateUtils;
import org.lorvonix.smokefreebuddy.util.NumberUtils;
import org.joda.time.LocalDate;

public class ProfileFragment extends RegistrationFragment implements OnDateSetListener {
    /**
     * Required key: onCreateView throws if it is absent or empty, and onSaveInstanceState writes
     * it back so that recreation passes the same check.
     */
    public static final String USER_ROLE = "SFB_USER_ROLE";
    /**
     * Read only from saved state; the arguments never supply a quit date.
     */
    private static final String QUIT_DATE = "SFB_QUIT_DATE";

    String userRole;

    /**
     * Null only before onCreateView; afterwards it holds the restored, picked or default date.
     */
    LocalDate quitDate = null;
    Language language;
    /**
     * Both stay -1 until validateInput parses them, and each successful smoker validation
     * overwrites them before saveProfile passes them on.
     */
    int dailyAmount = -1;
    int dailyCost = -1;

    @BindView(R.id.edittext_daily_cost) EditText dailyCostEditText;
    @BindView(R.id.first_cigarette_spinner) Spinner firstCigaretteSpinner;
    @BindView(R.id.gender_spinner) Spinner genderSpinner;
    @BindView(R.id.textview_quit_date) TextView quitDateText;
    @BindView(R.id.switch_nicotine_substitute) Switch nicotineSubstituteButton;
    @BindView(R.id.edittext_daily_amount) EditText dailyAmountEditText;
    @BindView(R.id.layout_smoker_profile_items) LinearLayout smokerLayout;
    @BindView(R.id.imageview_profile_picture) ImageView profilePictureImageView;
    @BindView(R.id.textview_daily_cost) TextView dailyCostTextView;
    @BindView(R.id.edittext_firstname) EditText firstnameEditText;
    @BindView(R.id.spinner_language) Spinner languageSpinner;

    /**
     * Compared against requestCode in onRequestPermissionsResult.
     */
    private final int storagePermissionRequestCode = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        ButterKnife.bind(this, view);

        // Any non-null saved state is used in place of the arguments as a whole, unlike
        // LoginFragment's per-key fallback.
        Bundle arguments = savedInstanceState;
        if (arguments == null) {
            arguments = getArguments();
        }
        if (arguments == null) {
            throw new IllegalArgumentException("ProfileFragment needs arguments");
        }

        // A missing key yields the default "", so an absent role and an empty role both throw.
        userRole = arguments.getString(USER_ROLE, "");
        if (userRole.equals("")) {
            throw new IllegalArgumentException("User role is missing");
        }

        setupAdapters();

        if (savedInstanceState != null && savedInstanceState.getSerializable(QUIT_DATE) != null) {
            quitDate = (LocalDate) savedInstanceState.getSerializable(QUIT_DATE);
        }
        // Without a restored date the default is the day after the current date, so a fresh form
        // never shows today.
        if (quitDate == null) {
            quitDate = LocalDate.now().plusDays(1);
        }
        // These run after ButterKnife.bind and after userRole is set, because each one touches
        // bound views and the visibility check reads the role.
        updateQuitDateText();
        updateDailyCostLabel();
        addDailyAmountWatcher();
        addDailyCostWatcher();
        updateSmokerLayoutVisibility();

        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString(USER_ROLE, userRole);
        outState.putSerializable(QUIT_DATE, quitDate);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The bitmap comes from presenter.getProfilePicture; a null result leaves the layout's
        // default image in place.
        loadProfilePicture();
    }

    // Initialization

    private void setupAdapters() {
        FirstCigaretteAdapter firstCigaretteAdapter = new FirstCigaretteAdapter(getActivity());
        firstCigaretteSpinner.setAdapter(firstCigaretteAdapter);

        GenderAdapter genderAdapter = new GenderAdapter(getActivity());
        genderSpinner.setAdapter(genderAdapter);

        LanguageAdapter languageAdapter = new LanguageAdapter(getActivity());
        languageSpinner.setAdapter(languageAdapter);
    }

    // Quit date

    @OnClick(R.id.textview_quit_date)
    public void chooseDate() {
        // Needs an attached activity; the dialog is shown without a tag.
        final FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        ChooseDateDialogFragment chooseDateDialogFragment = new ChooseDateDialogFragment();
        // Registers this fragment so that the chosen date returns through onDateSet.
        chooseDateDialogFragment.setListener(this);
        chooseDateDialogFragment.show(fragmentManager, null);
    }

    @Override
    public void onDateSet(int year, int month, int day) {
        // The month goes straight into GregorianCalendar, where 0 is January, so callers must pass
        // a zero-based month. The calendar's local-midnight time is then reduced to a LocalDate.
        quitDate = LocalDate.fromDateFields(new GregorianCalendar(year, month, day).getTime());
        updateQuitDateText();
    }

    // Profile Picture

    @OnClick(R.id.imageview_profile_picture)
    public void profilePictureClick() {
        openImageSourceChooser();
    }

    @OnClick(R.id.textview_change_profile_picture)
    public void profilePictureTextClick() {
        openImageSourceChooser();
    }

    /**
     * Null bitmaps are ignored, which keeps whatever image the view already shows.
     */
    public void setProfilePicture(Bitmap bitmap) {
        if (bitmap != null) {
            profilePictureImageView.setImageBitmap(bitmap);
        }
    }

    private void loadProfilePicture() {
        Bitmap profilePicture = presenter.getProfilePicture();
        setProfilePicture(profilePicture);
    }

    // Update GUI

    private void updateQuitDateText() {
        if (quitDate != null) {
            // Formatting uses DateUtils with the fragment's context; nothing is written while
            // quitDate is null.
            quitDateText.setText(DateUtils.formatDateWithoutTimeForScreen(quitDate.toDate(), getContext()));
        }
    }

    private void updateDailyCostLabel() {
        final String currencySymbol = NumberUtils.getCurrencySymbol();
        // The label is the daily_cost string followed by the currency symbol in parentheses.
        dailyCostTextView.setText(getString(R.string.daily_cost) + " (" + currencySymbol + ")");
    }

    private void addDailyAmountWatcher() {
        dailyAmountEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String dailyAmountString = dailyAmountEditText.getText().toString();
                // Empty input and any text that Integer.parseInt rejects, such as a number above
                // Integer.MAX_VALUE, both count as 0, giving a cost of 0.00.
                int dailyAmountNumber = 0;
                if (!dailyAmountString.isEmpty()) {
                    try {
                        dailyAmountNumber = Integer.parseInt(dailyAmountString);
                    } catch (NumberFormatException nfe) {
                    }
                }

                // The integer multiplication happens before the float division. For example, 20
                // gives 20 * 40 = 800, then 800 / 100f = 8.0, written as "8.00" or "8,00"
                // depending on the system locale from Resources.getSystem(). Setting this text
                // fires the cost watcher below.
                dailyCostEditText.setText(String.format(Resources.getSystem().getConfiguration().locale,
                        "%.2f", dailyAmountNumber * 40 / 100f));
            }
        });
    }

    private void addDailyCostWatcher() {
        dailyCostEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String decimalString = dailyCostEditText.getText().toString();
                // An empty field is left alone, so the user can clear it.
                if (decimalString.isEmpty()) {
                    return;
                }

                // Normalised to at most two decimal places, with no limit on the integer part.
                String newDecimalString = NumberUtils.perfectDecimal(decimalString, Integer.MAX_VALUE, 2);
                if (!newDecimalString.equals(decimalString)) {
                    // setText fires this watcher again. The nested pass stops once perfectDecimal
                    // returns the string it was given, because the inequality check then skips the
                    // update.
                    dailyCostEditText.setText(newDecimalString);
                    final int length = dailyCostEditText.getText().length();
                    // Replacing the text resets the cursor, so the cursor is moved back to the end
                    // for continued typing.
                    dailyCostEditText.setSelection(length);
                }
            }
        });
    }

    private void updateSmokerLayoutVisibility() {
        // Any role string containing "S" shows the smoker fields. The same test gates the smoker
        // validation and decides which saveProfile overload runs.
        if (!userRole.contains("S")) {
            smokerLayout.setVisibility(View.GONE);
        } else {
            smokerLayout.setVisibility(View.VISIBLE);
        }
    }

    // Validation

    private boolean validateInput(String dailyAmountString, String dailyCostString, String firstname, String languageString) {
        // Returns false at the first invalid field after showing a toast for it. Smoker fields
        // (quit date, daily amount, daily cost) are checked before first name and language. As a
        // side effect, this stores dailyAmount, dailyCost and language for saveProfile.
        EditProfileValidator validator = new EditProfileValidator();

        if (userRole.contains("S")) {
            if (!validator.validateQuitDate(quitDate)) {
                presenter.showToast(R.string.quit_date);
                return false;
            }
            dailyAmount = validator.parseAndValidateDailyAmount(dailyAmountString);
            // The validator signals an invalid amount or cost with a negative number.
            if (dailyAmount < 0) {
                presenter.showToast(R.string.cigs_per_day);
                return false;
            }
            dailyCost = validator.parseAndValidateDailyCost(dailyCostString);
            if (dailyCost < 0) {
                presenter.showToast(R.string.daily_cost);
                return false;
            }
        }

        if (!validator.validateFirstname(firstname)) {
            presenter.showToast(R.string.firstname);
            return false;
        }
        language = validator.parseAndValidateLanguage(languageString);
        // A null language marks a spinner value the validator could not parse.
        if (language == null) {
            presenter.showToast(R.string.language);
            return false;
        }

        return true;
    }

    // Camera

    private void openImageSourceChooser() {
        // The chooser opens at once if read access is already granted; otherwise permission is
        // requested, and the chooser opens from the result handler.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Requests are made only above API 15; older versions get a toast and no chooser.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                // Requested through the hosting activity, using the code that the handler below
                // compares against.
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, storagePermissionRequestCode);
            } else {
                Toast.makeText(getActivity(), "Android version too old", Toast.LENGTH_SHORT).show();
            }
        } else {
            ChooseImageSourceDialog dialog = new ChooseImageSourceDialog();
            final FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            dialog.show(fragmentManager, "ChooseImageSource");

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // An empty grantResults array counts as a refusal, and so does any other request code.
        if (requestCode == storagePermissionRequestCode && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            final ChooseImageSourceDialog dialog = new ChooseImageSourceDialog();
            final FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            dialog.show(fragmentManager, "ChooseImageSource");
        } else {
            // Permission denied
            Toast.makeText(getActivity(), "Permission denied for camera", Toast.LENGTH_SHORT).show();
        }
    }

    // Save profile

    @OnClick(R.id.button_save_profile)
    public void saveProfile() {
        // Inherited helper, run before the fields are read.
        hideKeyboard();

        final String dailyAmountString = dailyAmountEditText.getText().toString().trim();
        final String dailyCostString = dailyCostEditText.getText().toString().trim();

        final String firstname = firstnameEditText.getText().toString().trim();
        // The language is read as the selected item's text and parsed by the validator.
        final String languageString = languageSpinner.getSelectedItem().toString();

        Gender gender = (Gender) genderSpinner.getSelectedItem();

        // The dailyAmount, dailyCost and language values used below are the ones validateInput has
        // just stored.
        if (validateInput(dailyAmountString, dailyCostString, firstname, languageString)) {
            if (userRole.contains("S")) {
                boolean buysNicotineSubstitute = nicotineSubstituteButton.isChecked();
                FirstCigarette firstCigarette = (FirstCigarette) firstCigaretteSpinner.getSelectedItem();
                // Smoker roles send every field, including the quit date as a java.util.Date;
                // other roles send only name, gender and language.
                presenter.saveProfile(firstname, gender, language, dailyAmount, dailyCost,
                        buysNicotineSubstitute, firstCigarette, quitDate.toDate());
            } else {
                presenter.saveProfile(firstname, gender, language);
            }
        }
    }

    @OnClick(R.id.button_challenge_duration_info)
    public void showChallengeDurationInfo() {
        // Uses getFragmentManager(), not the activity's support manager that the other dialogs
        // use.
        ChallengeDurationInformationDialogFragment fragment = new ChallengeDurationInformationDialogFragment();
        fragment.show(getFragmentManager(), "Challenge duration information");
    }
}
