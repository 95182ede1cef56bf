/*
 * Fetches rewards newer than the latest one in the local database from RewardService and stores
 * them through SmokeFreeOpenHelper. When the server returned at least one reward, it broadcasts a
 * local REWARD notification. Dependencies arrive as @Inject fields, which the constructor asks the
 * application component to fill.
 */
package org.lorvonix.smokefreebuddy.domain;

import android.content.Context;

import com.android.volley.Response;
import com.google.gson.JsonArray;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.lorvonix.smokefreebuddy.BuddyApplication;
import org.lorvonix.smokefreebuddy.model.SmokerReward;
import org.lorvonix.smokefreebuddy.service.ChallengeService;
import org.lorvonix.smokefreebuddy.service.ChatService;
import org.lorvonix.smokefreebuddy.service.EventService;
import org.lorvonix.smokefreebuddy.service.RewardService;
import org.lorvonix.smokefreebuddy.storage.SmokeFreeOpenHelper;
import org.lorvonix.smokefreebuddy.util.JsonUtils;
import org.lorvonix.smokefreebuddy.util.LocalNotificationBroadcaster;
import org.lorvonix.smokefreebuddy.util.LocalNotificationType;
import org.lorvonix.smokefreebuddy.util.VolleyErrorListener;

@Singleton
public class RewardManager {
    @Inject
    RewardService rewardService;

    @Inject
    EventService eventService;

    @Inject
    ChatService chatService;

    @Inject
    MasterManager masterManager;

    @Inject
    ChallengeService challengeService;

    @Inject
    SmokeFreeOpenHelper dbHelper;

    @Inject
    ContextManager contextManager;

    @Inject
    ProfileManager profileManager;

    @Inject
    MoodManager moodManager;

    @Inject
    LocalNotificationBroadcaster localNotificationBroadcaster;

    @Inject
    public RewardManager() {
        BuddyApplication.getComponent().inject(this);
    }

    /**
     * Returns at once; storing and broadcasting happen later in the response listener.
     */
    public void fetchNewRewards(Context context) {
        SmokerReward lastReward = dbHelper.getLastStoredReward();
        // The date is sent as epoch milliseconds from Date.getTime; with no stored reward it is 0.
        // Example: a last reward at 1000 ms requests rewards since 1000.
        long sinceDate = lastReward != null ? lastReward.getDate().getTime() : 0;

        rewardService.getRewardsSince(sinceDate,
                new Response.Listener() {
                    @Override
                    public void onResponse(Object response) {
                        onRewardsReceived((JsonArray) response);
                    }

                    public void onRewardsReceived(JsonArray response) {
                        // The list is stored even when it is empty, but the notification fires
                        // only for a non-empty response: 0 items means no broadcast, 2 items mean
                        // one broadcast.
                        dbHelper.storeRewardList(JsonUtils.createRewardListFromJson(response));
                        if (response.size() > 0) {
                            localNotificationBroadcaster.sendBroadcastForNotification(LocalNotificationType.REWARD);
                        }
                    }
                },
                new VolleyErrorListener("Error")
        );
    }
}
