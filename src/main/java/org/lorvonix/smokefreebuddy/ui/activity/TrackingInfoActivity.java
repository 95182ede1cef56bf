package org.lorvonix.smokefreebuddy.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import javax.inject.Inject;

import org.lorvonix.smokefreebuddy.R;
import org.lorvonix.smokefreebuddy.model.User;
import org.lorvonix.smokefreebuddy.ui.base.BaseActivity;
import org.lorvonix.smokefreebuddy.ui.component.DaggerTrackingInfoComponent;
import org.lorvonix.smokefreebuddy.ui.module.TrackingInfoModule;
import org.lorvonix.smokefreebuddy.ui.presenter.TrackingInfoPresenter;
import org.lorvonix.smokefreebuddy.ui.view.TrackingInfoView;

/**
 * The main class for the Tracking info screen.
 *  - Users choose their consent for usage and chat tracking.
 *  - If any tracking is accepted, a tracking ID has to be entered and
 *      can be registered from this screen.
 */
public class TrackingInfoActivity extends BaseActivity implements TrackingInfoView {

    @Inject
    TrackingInfoPresenter presenter;

    @BindView(R.id.tool_bar)
    Toolbar toolbar;

    @BindView(R.id.radiogroup_usage_consent)
    RadioGroup usageConsentRadioGroup;
    @BindView(R.id.radiogroup_chat_consent)
    RadioGroup chatConsentRadioGroup;

    @BindView(R.id.radiobutton_usage_consent_yes) RadioButton usageConsentYesRadioButton;
    @BindView(R.id.radiobutton_usage_consent_no) RadioButton usageConsentNoRadioButton;
    @BindView(R.id.radiobutton_chat_consent_yes) RadioButton chatConsentYesRadioButton;
    @BindView(R.id.radiobutton_chat_consent_no) RadioButton chatConsentNoRadioButton;

    @BindView(R.id.textview_consent_result) TextView consentResultTextView;

    @BindView(R.id.edittext_tracking_id) EditText trackingIdEditText;

    @BindView(R.id.button_tracking_send_info) Button sendTrackingInfoButton;

    /**
     * Initialize the activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // dependency injection
        DaggerTrackingInfoComponent.builder()
                .trackingInfoModule(new TrackingInfoModule(this))
                .build()
                .inject(this);

        // apply the selected language before inflating the layout
        String languageCode = presenter.getLanguageCode();
        // Runs only after the injection block above, because the presenter field stays null until
        // inject(this) returns.
        updateLanguage(languageCode);

        // the actual content view of the activity
        setContentView(R.layout.activity_tracking_info);
        // Must follow setContentView: binding looks views up in the inflated layout, and every
        // @BindView field is null until then.
        ButterKnife.bind(this);

        // set up the toolbar
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.bt_back);
        // The toolbar back arrow behaves exactly like the system back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) { onBackPressed(); }
        });
    }

    /**
     * Populate the screen from the current user. If no user is available
     * the activity is ended.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // The user is re-read on every resume rather than once in onCreate, so the screen always
        // shows the latest stored consent and ID.
        User user = presenter.getCurrentUser();
        if (user == null) {
            finish();
        } else {
            populateFromUser(user);
        }
    }

    /**
     * Called when the user click the button to register tracking info.
     */
    @OnClick(R.id.button_tracking_send_info)
    public void sendTrackingInfo() {
        // inputs are not available while sending
        disableInputs();

        // The inputs disabled above are not re-enabled by this method.
        showProgressDialog(R.string.loading_data);

        // Only the "yes" buttons are read, and the ID is sent as typed even while its field is
        // hidden, e.g. text left over after switching both consents to "no".
        presenter.registerTrackingId(
                trackingIdEditText.getText().toString(),
                usageConsentYesRadioButton.isChecked(),
                chatConsentYesRadioButton.isChecked());
    }

    /**
     * Called when the user changes any of the consent radio buttons.
     */
    @OnClick({ R.id.radiobutton_usage_consent_yes,
               R.id.radiobutton_usage_consent_no,
               R.id.radiobutton_chat_consent_yes,
               R.id.radiobutton_chat_consent_no })
    public void consentChanged(CompoundButton button) {
        // Enablement of the send button and the result message are recomputed on every consent
        // tap.
        updateConsentState(true);
    }

    /**
     * Called when the user changes the tracking ID.
     */
    @OnTextChanged(R.id.edittext_tracking_id)
    public void trackingIdChanged(CharSequence code) {
        // This also fires when populateFromUser calls setText, not only on typing.
        updateConsentState(true);
    }

    /**
     * Populate the activity from the given user's data.
     */
    private void populateFromUser(User user) {
        String trackingId = user.getTrackingId();
        if (trackingId != null) {
            // This setText triggers trackingIdChanged before the consents below are set, so the
            // enablement it computes is overridden by disableInputs.
            trackingIdEditText.setText(trackingId);
            usageConsentYesRadioButton.setChecked(user.isUsageTracking());
            usageConsentNoRadioButton.setChecked(!user.isUsageTracking());
            chatConsentYesRadioButton.setChecked(user.isChatTracking());
            chatConsentNoRadioButton.setChecked(!user.isChatTracking());

            // no editing once a tracking ID is already registered
            disableInputs();
        } else {
            trackingIdEditText.setText("");
            // setText("") above can trigger trackingIdChanged and enable the button when the
            // consents are complete; disabling here afterwards makes the screen always start with
            // send off.
            sendTrackingInfoButton.setEnabled(false);
        }

        // Passing false keeps the enablement set above and only refreshes the message and the ID
        // field visibility.
        updateConsentState(false);
    }

    /**
     * Disable user input components.
     */
    private void disableInputs() {
        trackingIdEditText.setEnabled(false);
        usageConsentYesRadioButton.setEnabled(false);
        usageConsentNoRadioButton.setEnabled(false);
        chatConsentYesRadioButton.setEnabled(false);
        chatConsentNoRadioButton.setEnabled(false);
        sendTrackingInfoButton.setEnabled(false);
    }

    /**
     * Update and show what data is about to be registered.
     */
    private void updateConsentState(boolean updateInput) {
        // Incomplete when either group has neither button checked, e.g. usage "no" with chat
        // unset.
        boolean incomplete = (!usageConsentYesRadioButton.isChecked() &&
                              !usageConsentNoRadioButton.isChecked()) ||
                             (!chatConsentYesRadioButton.isChecked() &&
                              !chatConsentNoRadioButton.isChecked());
        if (updateInput) {
            if (incomplete) {
                sendTrackingInfoButton.setEnabled(false);
            } else  if ((usageConsentYesRadioButton.isChecked() ||
                         chatConsentYesRadioButton.isChecked()) &&
                         trackingIdEditText.getText().length() == 0) {
                // An ID is required only if some tracking is accepted: "no"/"no" with an empty ID
                // enables send, while "yes"/"no" with an empty ID does not.
                sendTrackingInfoButton.setEnabled(false);
            } else {
                sendTrackingInfoButton.setEnabled(true);
            }
        }

        consentResultTextView.setVisibility(incomplete ? View.GONE : View.VISIBLE);
        if (incomplete) {
            consentResultTextView.setText("");
            // Hiding the field keeps its text.
            trackingIdEditText.setVisibility(View.GONE);
        } else if (!usageConsentYesRadioButton.isChecked() &&
                   !   chatConsentYesRadioButton.isChecked()) {
            // all tracking refused
            consentResultTextView.setText(R.string.tracking_info_refuse);
            trackingIdEditText.setVisibility(View.GONE);
        } else {
            // some tracking accepted, a tracking ID is needed
            consentResultTextView.setText(R.string.tracking_info_prompt);
            trackingIdEditText.setVisibility(View.VISIBLE);
        }
    }
}
