package org.lorvonix.smokefreebuddy.domain;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.lorvonix.smokefreebuddy.BuddyApplication;
import org.lorvonix.smokefreebuddy.model.Message;
import org.lorvonix.smokefreebuddy.service.ChatService;
import org.lorvonix.smokefreebuddy.storage.SmokeFreeOpenHelper;
import org.lorvonix.smokefreebuddy.util.JsonUtils;
import org.lorvonix.smokefreebuddy.util.LocalNotificationBroadcaster;
import org.lorvonix.smokefreebuddy.util.LocalNotificationType;
import org.lorvonix.smokefreebuddy.util.LogUtils;
import org.joda.time.LocalDateTime;

/**
 * Manages the operations related to the chat: fetching messages, checking messages are read, etc
 * And storing/retrieving the chat local data
 */
@Singleton
public class ChatManager {
    @Inject
    SmokeFreeOpenHelper dbHelper;
    @Inject
    ChatService chatService;
    @Inject
    ContextManager contextManager;
    @Inject
    ProfileManager profileManager;
    @Inject
    LocalNotificationBroadcaster localNotificationBroadcaster;

    /**
     * Time of the last fetch; starts at the epoch, so the first fetchNewMessages call always runs.
     */
    private LocalDateTime lastFetchTime = new LocalDateTime(0L);

    @Inject
    public ChatManager() {
        BuddyApplication.getComponent().inject(this);
    }

    /**
     * Query for messages more recent than the most recent one already stored, and store them
     */
    public void fetchNewMessages(final Context context)  {
        //don't fetch if last fetch was less than a second ago
        if (lastFetchTime.plusSeconds(1).isAfter(LocalDateTime.now())) {
            return;
        }
        // The time is taken before the request, so a failed request still blocks another fetch for
        // one second.
        lastFetchTime = LocalDateTime.now();

        // The newest stored message's timestamp marks where the server should resume, so only
        // newer messages come back.
        long lastRetrieveDate = dbHelper.getLastStoredMessageTimestamp();

        chatService.getMessagesSince(lastRetrieveDate, new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                storeMessages((JsonArray) response);
            }

            public void storeMessages(JsonArray messageDataList) {
                dbHelper.storeMessageList(JsonUtils.createMessageListFromJson(messageDataList));
                if (messageDataList.size() > 0) {
                    localNotificationBroadcaster.sendBroadcastForNotification(LocalNotificationType.MESSAGE);
                } else {
                    // An empty result still broadcasts READ so listeners refresh their read state.
                    localNotificationBroadcaster.sendBroadcastForNotification(LocalNotificationType.READ);
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.error(error);
            }
        });
    }

    /**
     * Sends read notifications to the server until the given item timestamp
     * @param userId id of the user whose items are marked as read locally
     * @param timestamp timestamp of the last read item
     */
    public void notifyItemRead(final long userId,final long timestamp) {
        chatService.sendReadNotificationTill(timestamp, new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                // The response body is ignored. Only a successful reply matters here.
                storeReadState((JsonObject) response);
            }

            public void storeReadState(JsonObject resultJson) {
                // Local read state changes only after the server acknowledges. On error, nothing
                // local is marked read.
                dbHelper.setOtherItemsRead(userId, timestamp);
                markChatReadUntil(timestamp);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.error(error);
            }
        });
    }

    /**
     * Queries server if a list of message IDs are read or not
     * @param messageList list of messages
     * @param context app context
     */
    public void checkReadMessages(final List<Message> messageList, Context context) {
        // An empty list sends an empty id array to the server.
        long[] messageIds = new long[messageList.size()];

        for(int i = 0; i < messageIds.length; i++) {
            Message message = messageList.get(i);
            messageIds[i] = message.getId();
        }

        chatService.checkReadStatus(messageIds, new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                storeReadMessages((JsonArray) response);
            }

            public void storeReadMessages(JsonArray readMessageIdDataList) {
                // Only the ids the server reports as read are marked. Ids missing from the reply
                // keep their current state.
                List<Long> readIdList = JsonUtils.createIDsListFromJson(readMessageIdDataList);
                dbHelper.setMessagesAsRead(readIdList);
                if (readIdList.size() > 0) {//only send broadcast if some elements have actually been read
                    localNotificationBroadcaster.sendBroadcastForNotification(LocalNotificationType.READ);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.error(error);
            }
        });
    }

    public int getNumberOfUnreadElements(){
        // -1 stands in when there is no other user, so the alert and event counts are queried for
        // user -1.
        long userId = -1;
        if(contextManager.getData().getOtherUser() != null){
            userId = contextManager.getData().getOtherUser().getUserId();
        }
        // Assumes a current user is always present. Chat messages and rewards are counted for this
        // user, alerts and events for the other user.
        long myUserId = contextManager.getData().getCurrentUser().getUserId();

        return dbHelper.getUnreadChatMessageCountForRecipient(myUserId)+dbHelper.getUnreadAlertCount(userId)+dbHelper.getUnreadEventCount(userId)+dbHelper.getUnreadRewardCount(myUserId);
    }

    private void markChatReadUntil(long timestamp){
        dbHelper.setChatItemsReadUntilTimestamp(timestamp);
    }

    public void setAllChatMessagesRead(){
        dbHelper.setAllChatMessageRead();
    }

}
