/*
 * Dagger factory for ChatLocalReceiver. get and provideInstance build a receiver around a
 * presenter taken from the provider. create returns a new factory for a given provider, and
 * newChatLocalReceiver takes a presenter directly.
 */
package org.lorvonix.smokefreebuddy.receiver;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.ui.presenter.ChatPresenter;

public final class ChatLocalReceiver_Factory implements Factory<ChatLocalReceiver> {

    private final Provider<ChatPresenter> presenterProvider;

    public ChatLocalReceiver_Factory(Provider<ChatPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public ChatLocalReceiver get() {
        return provideInstance(presenterProvider);
    }

    public static ChatLocalReceiver provideInstance(Provider<ChatPresenter> presenterProvider) {
        // The provider is asked on every call, so two receivers share one presenter only if the
        // provider returns the same instance.
        return new ChatLocalReceiver(presenterProvider.get());
    }

    public static ChatLocalReceiver_Factory create(Provider<ChatPresenter> presenterProvider) {
        return new ChatLocalReceiver_Factory(presenterProvider);
    }

    public static ChatLocalReceiver newChatLocalReceiver(ChatPresenter presenter) {
        return new ChatLocalReceiver(presenter);
    }
}
