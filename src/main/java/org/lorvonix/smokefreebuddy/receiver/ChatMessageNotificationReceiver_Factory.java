/*
 * Dagger factory for ChatMessageNotificationReceiver, which has no dependencies. create hands out
 * one shared static factory, while get, provideInstance and newChatMessageNotificationReceiver
 * each construct a fresh receiver.
 */
package org.lorvonix.smokefreebuddy.receiver;

import dagger.internal.Factory;

public final class ChatMessageNotificationReceiver_Factory implements Factory<ChatMessageNotificationReceiver> {

    /**
     * The factory holds no state, so this single instance can serve every caller of create.
     */
    private static final ChatMessageNotificationReceiver_Factory instance =
            new ChatMessageNotificationReceiver_Factory();

    public ChatMessageNotificationReceiver_Factory() {
    }

    @Override
    public ChatMessageNotificationReceiver get() {
        return provideInstance();
    }

    public static ChatMessageNotificationReceiver provideInstance() {
        return new ChatMessageNotificationReceiver();
    }

    public static ChatMessageNotificationReceiver_Factory create() {
        return instance;
    }

    public static ChatMessageNotificationReceiver newChatMessageNotificationReceiver() {
        return new ChatMessageNotificationReceiver();
    }
}
