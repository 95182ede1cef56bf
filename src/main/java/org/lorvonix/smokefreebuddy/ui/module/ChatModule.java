package org.lorvonix.smokefreebuddy.ui.module;

import dagger.Module;
import dagger.Provides;

import org.lorvonix.smokefreebuddy.ui.component.Chat;
import org.lorvonix.smokefreebuddy.ui.presenter.ChatPresenter;
import org.lorvonix.smokefreebuddy.ui.presenter.ChatPresenterImpl;
import org.lorvonix.smokefreebuddy.ui.view.ChatView;

/**
 * Provides the chat view and presenter implementations.
 */
@Module
public class ChatModule {

    private ChatView view;

    public ChatModule(ChatView view) {
        // Not checked for null here; a null view fails when first provided.
        this.view = view;
    }

    /**
     * Provides the ChatView
     */
    @Provides
    @Chat
    public ChatView provideChatView() {
        return view;
    }

    /**
     * Provides the ChatPresenter
     * @param view ChatView
     */
    @Provides
    @Chat
    public ChatPresenter provideChatPresenter(ChatView view) {
        // Every call yields a new presenter over the passed view.
        return new ChatPresenterImpl(view);
    }
}
