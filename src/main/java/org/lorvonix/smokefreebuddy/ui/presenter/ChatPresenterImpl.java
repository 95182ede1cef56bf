/*
 * Drives the chat screen: it loads the stored conversation into the view as a cursor, posts new
 * messages through the chat service and then refetches, and batches read receipts so only the
 * latest read time is reported when scrolling stops. Shared state comes from the context manager
 * (current and partner user) and the profile manager (nicknames, gender, language). These decide
 * both which messages are queried and how master messages are worded. Master data such as message
 * texts, rewards, alerts and events is read through the database helper.
 */
package org.lorvonix.smokefreebuddy.ui.presenter;

import android.database.Cursor;

import com.android.volley.Response;
import com.google.gson.JsonObject;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.lorvonix.smokefreebuddy.BuddyApplication;
import org.lorvonix.smokefreebuddy.domain.AlertEventManager;
import org.lorvonix.smokefreebuddy.domain.ChatManager;
import org.lorvonix.smokefreebuddy.domain.ContextManager;
import org.lorvonix.smokefreebuddy.domain.ProfileManager;
import org.lorvonix.smokefreebuddy.model.Message;
import org.lorvonix.smokefreebuddy.model.User;
import org.lorvonix.smokefreebuddy.model.UserProfile;
import org.lorvonix.smokefreebuddy.model.enums.Gender;
import org.lorvonix.smokefreebuddy.model.enums.Role;
import org.lorvonix.smokefreebuddy.model.master.MasterReward;
import org.lorvonix.smokefreebuddy.service.ChatService;
import org.lorvonix.smokefreebuddy.storage.SmokeFreeOpenHelper;
import org.lorvonix.smokefreebuddy.ui.base.BasePresenterImpl;
import org.lorvonix.smokefreebuddy.ui.component.Chat;
import org.lorvonix.smokefreebuddy.ui.util.GenericErrorListener;
import org.lorvonix.smokefreebuddy.ui.view.ChatView;
import org.lorvonix.smokefreebuddy.util.ValidationUtils;

@Chat
public class ChatPresenterImpl extends BasePresenterImpl implements ChatPresenter {

    @Inject
    SmokeFreeOpenHelper dbHelper;

    @Inject
    ContextManager contextManager;

    @Inject
    ChatService chatService;

    @Inject
    AlertEventManager alertEventManager;

    @Inject
    ChatManager chatManager;

    @Inject
    ProfileManager profileManager;

    /**
     * Latest read time seen since the last report; null means nothing is pending.
     */
    private Date lastReadTime;

    /**
     * Reward list cached after the first getBonuses call.
     */
    private List<MasterReward> bonuses;

    private ChatView view;

    /**
     * Created once and shared by every send, so all post failures reach the view the same way.
     */
    private Response.ErrorListener errorListener;

    @Inject
    public ChatPresenterImpl(ChatView view) {
        super();
        this.view = view;
        // Fills the @Inject fields; it must run before the fetch below, which needs chatManager.
        BuddyApplication.getComponent().inject(this);
        errorListener = new GenericErrorListener(view);
        // Starts a fetch as soon as the presenter exists, so new messages are requested without
        // waiting for a send.
        chatManager.fetchNewMessages(view.getContext());
    }

    @Override
    public String getLanguageCode() {
        return getLanguageCode(profileManager);
    }

    @Override
    public void refreshChatItems() {
        long userId = contextManager.getData().getCurrentUser().getUserId();
        boolean isSmokerBuddy = contextManager.getData().getCurrentUser().getRole().equals(Role.ROLE_SMOKER_BUDDY);

        // retrieve local items
        List<Message> messages = dbHelper.getMyDeliveredMessages(userId);
        // Delivered messages go through the read check before the cursor is built.
        chatManager.checkReadMessages(messages, view.getContext());
        // Fallbacks used when the own profile is not loaded: male gender, a fixed placeholder
        // nickname and the "de" language code.
        String myGender = Gender.MALE.getGender();
        String myNickname = "XXXX";
        String myLanguage = "de";
        if (profileManager.getMyProfile() != null) {
            myGender = profileManager.getMyProfile().getGender().getGender();
            myNickname = profileManager.getMyProfile().getNickname();
            myLanguage = profileManager.getMyProfile().getLanguage().getLanguage();
        }
        // -1 stands for no partner here, whereas sendMessage uses 0 for the same case.
        long otherUserId = contextManager.getData().getOtherUser() != null ? contextManager.getData().getOtherUser().getUserId() : -1;
        String otherGender = Gender.MALE.getGender();
        String otherNickname = "XXYY";
        if (profileManager.getOtherProfile() != null) {
            otherGender = profileManager.getOtherProfile().getGender().getGender();
            otherNickname = profileManager.getOtherProfile().getNickname();
        }
        // The cursor is handed to the view together with both nicknames; the presenter keeps no
        // reference to it.
        Cursor c = dbHelper.getChatCursor(myLanguage, myGender, userId, otherGender, otherUserId, isSmokerBuddy);
        view.setItems(c, userId, myNickname, otherNickname);
    }

    @Override
    public void sendMessage(String message) {
        User otherUser = contextManager.getData().getOtherUser();
        long otherUserId = otherUser != null ? otherUser.getUserId() : 0;
        // Id 0 and status NONE are the values a new outgoing message starts with; the time is the
        // local send time.
        Message messageModel = new Message(0, message, new Date(), contextManager.getData().getCurrentUser().getUserId(), otherUserId, Message.Status.NONE);
        chatService.postMessage(messageModel,
                new Response.Listener<JsonObject>() {
                    @Override
                    public void onResponse(JsonObject result) {
                        onMessagePosted(result);
                    }

                    // Refetching comes before messageSent, so the view is told of the send only
                    // after new messages have been requested.
                    protected void onMessagePosted(JsonObject result) {
                        // message posted, now fetch new messages
                        chatManager.fetchNewMessages(view.getContext());
                        view.messageSent();
                    }
                }, errorListener
        );
    }

    @Override
    public void showToast(String text) {
        view.showToast(text);
    }

    @Override
    public void showToast(int resId) {
        view.showToast(resId);
    }

    @Override
    public void setItemRead(Date localTime) {
        // replace on a later time, not earlier
        if (lastReadTime == null || lastReadTime.before(localTime)) {
            lastReadTime = localTime;
        }
    }

    @Override
    public void scrollStopped() {
        // Reports once per batch and then clears the time, so a second stop with no new reads
        // sends nothing.
        if (lastReadTime != null) {
            chatManager.notifyItemRead(contextManager.getData().getCurrentUser().getUserId(), lastReadTime.getTime());
            lastReadTime = null;
        }
    }

    @Override
    public String getMessageContent(Message message) {
        // Author id 0 marks a master message whose content is a key. The text is looked up for the
        // own profile's language and gender, with the nickname filled in. Unlike refreshChatItems,
        // this path expects the own profile to be loaded.
        if (message.getAuthorId() == 0) {
            // master message, replace placeholders
            UserProfile userProfile = profileManager.getMyProfile();
            String language = userProfile.getLanguage().getLanguage();
            String gender = userProfile.getGender().getGender();
            String nick = userProfile.getNickname();
            return dbHelper.getMasterMessageFromKeyAndGenderAndNickname(message.getContent(), language, gender, nick);
        }

        return message.getContent();
    }

    @Override
    public String getBonusTitle(String key) {
        // Also expects the own profile to be loaded, for its language.
        String language = profileManager.getMyProfile().getLanguage().getLanguage();
        return dbHelper.getMasterMessageFromKey(key, language);
    }

    @Override
    public List<MasterReward> getBonuses() {
        // Loaded once for a fixed set of fourteen reward keys; later calls return the same list
        // even if the database changes.
        if (bonuses == null) {
            String[] keys = {"REWARD_AL_EMOTION_ANXIOUS",
                    "REWARD_AL_EMOTION_HAPPY",
                    "REWARD_EV_NOCONNEX",
                    "REWARD_EV_NONRT",
                    "REWARD_EV_NRT",
                    "REWARD_BO_COFFEE",
                    "REWARD_BO_TEL",
                    "REWARD_BO_LUNG",
                    "REWARD_BO_KISS",
                    "REWARD_BO_MEAL",
                    "REWARD_BO_GIFT",
                    "REWARD_BO_SHOP",
                    "REWARD_BO_FOOT",
                    "REWARD_BO_MOVIE",};
            bonuses = dbHelper.getRewards(keys);
        }

        return bonuses;
    }

    @Override
    public boolean isSmoker() {
        return contextManager.getData().getCurrentUser().getRole() == Role.ROLE_SMOKER;
    }

    @Override
    public boolean shouldInvite() {
        // True while the current user has no partner yet.
        return contextManager.getData().getOtherUser() == null;
    }

    @Override
    public void setAllChatMessagesRead() {
        chatManager.setAllChatMessagesRead();
    }

    @Override
    public long getCurrentUserId() {
        return contextManager.getData().getCurrentUser().getUserId();
    }

    @Override
    public boolean doesMasterAlertEventHaveSmokerMessage(boolean isAlert, String key) {
        // The flag picks the alert or the event lookup; the result says whether that entry has a
        // non-empty smoker message key.
        return ValidationUtils.isNotEmpty((isAlert ? dbHelper.getMasterAlertFromKey(key) : dbHelper.getMasterEventFromKey(key))
                .getSmokerMsgKey());
    }
}
