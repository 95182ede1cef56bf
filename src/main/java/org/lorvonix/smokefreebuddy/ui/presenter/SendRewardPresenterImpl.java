/*
 * Backs a send-reward screen. getReward looks up a master reward by key and passes its
 * personalized title and image name to the view. sendReward posts the reward through RewardService
 * and reacts to the asynchronous result. The view is kept from the constructor argument, and the
 * constructor fills the other fields from the application component, so both methods can run right
 * after construction. A successful send broadcasts a reward notification, refreshes the rewards
 * and tells the view; a failed send only logs the error and closes the progress dialog.
 */
package org.lorvonix.smokefreebuddy.ui.presenter;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.JsonObject;

import javax.inject.Inject;

import org.lorvonix.smokefreebuddy.BuddyApplication;
import org.lorvonix.smokefreebuddy.R;
import org.lorvonix.smokefreebuddy.domain.ContextManager;
import org.lorvonix.smokefreebuddy.domain.ProfileManager;
import org.lorvonix.smokefreebuddy.domain.RewardManager;
import org.lorvonix.smokefreebuddy.model.UserProfile;
import org.lorvonix.smokefreebuddy.model.master.MasterReward;
import org.lorvonix.smokefreebuddy.service.RewardService;
import org.lorvonix.smokefreebuddy.storage.SmokeFreeOpenHelper;
import org.lorvonix.smokefreebuddy.ui.base.BasePresenterImpl;
import org.lorvonix.smokefreebuddy.ui.component.SendReward;
import org.lorvonix.smokefreebuddy.ui.view.SendRewardView;
import org.lorvonix.smokefreebuddy.util.LocalNotificationBroadcaster;
import org.lorvonix.smokefreebuddy.util.LocalNotificationType;
import org.lorvonix.smokefreebuddy.util.LogUtils;
import org.lorvonix.smokefreebuddy.util.MasterUtils;

@SendReward
public class SendRewardPresenterImpl extends BasePresenterImpl implements SendRewardPresenter {

    @Inject
    SmokeFreeOpenHelper dbHelper;

    @Inject
    ProfileManager profileManager;

    @Inject
    RewardService rewardService;

    @Inject
    ContextManager contextManager;

    @Inject
    RewardManager rewardManager;

    @Inject
    LocalNotificationBroadcaster localNotificationBroadcaster;

    private SendRewardView sendRewardView;

    @Inject
    public SendRewardPresenterImpl(SendRewardView view) {
        sendRewardView = view;
        BuddyApplication.getComponent().inject(this);
    }

    @Override
    public String getLanguageCode() {
        return getLanguageCode(profileManager);
    }

    @Override
    public void getReward(String rewardKey) {
        MasterReward reward = dbHelper.getMasterRewardFromKey(rewardKey);

        // The language is taken from the user's own profile and stays "de" when no own profile is
        // loaded.
        String languageCode = "de";
        UserProfile profile = profileManager.getMyProfile();
        if (profile != null) {
            languageCode = profile.getLanguage().getLanguage();
        }
        // Gender and nickname come from the other profile. When that profile is null, both keep
        // these fallback values and are passed unchanged into the message lookup.
        String nickname = "XXXPPP";
        String gender = "HF";

        UserProfile otherProfile = profileManager.getOtherProfile();
        if (otherProfile != null) {
            gender = otherProfile.getGender().getGender();
            nickname = otherProfile.getNickname();
        }
        // The database helper resolves the title key in the chosen language, using the gender and
        // nickname chosen above.
        String titleMessage = dbHelper.getMasterMessageFromKeyAndGenderAndNickname(reward.getTitleKey(), languageCode, gender, nickname);

        sendRewardView.setReward(
                titleMessage,
                MasterUtils.getProperImageResourceName(reward.getResourceKey()));
    }

    @Override
    public void sendReward(String rewardKey, long alertId, long eventId) {
        // The dialog opened here is closed in both callbacks below, so whichever callback runs
        // dismisses it.
        sendRewardView.showProgressDialog(R.string.loading_data);
        rewardService.sendReward(rewardKey, new Response.Listener<JsonObject>() {
            @Override
            public void onResponse(JsonObject response) {
                // The broadcast and the reward refresh are started before the dialog closes, so
                // rewardSent reaches the view only after the new rewards have been requested.
                localNotificationBroadcaster.sendBroadcastForNotification(LocalNotificationType.REWARD);
                rewardManager.fetchNewRewards(sendRewardView.getContext());
                sendRewardView.closeProgressDialog();
                sendRewardView.rewardSent();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure rewardSent is not called; the error is only logged.
                LogUtils.error(error);
                sendRewardView.closeProgressDialog();
            }
        });
    }
}
