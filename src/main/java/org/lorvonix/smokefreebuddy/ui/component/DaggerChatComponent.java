/*
 * Implements ChatComponent, serving ChatActivity and BonusListFragment from one pair of memoized
 * providers. The Builder requires a ChatModule. initialize builds the chat view provider first and
 * then the presenter provider that receives it. ChatActivity gets the presenter, a new
 * ChatLocalReceiver wrapping that presenter and a new ChatMessageNotificationReceiver, while
 * BonusListFragment gets only the presenter. Because the presenter is memoized, an activity and a
 * fragment injected by the same component use the same ChatPresenter.
 */
package org.lorvonix.smokefreebuddy.ui.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.receiver.ChatLocalReceiver;
import org.lorvonix.smokefreebuddy.receiver.ChatMessageNotificationReceiver;
import org.lorvonix.smokefreebuddy.ui.activity.ChatActivity;
import org.lorvonix.smokefreebuddy.ui.activity.ChatActivity_MembersInjector;
import org.lorvonix.smokefreebuddy.ui.fragment.BonusListFragment;
import org.lorvonix.smokefreebuddy.ui.fragment.BonusListFragment_MembersInjector;
import org.lorvonix.smokefreebuddy.ui.module.ChatModule;
import org.lorvonix.smokefreebuddy.ui.module.ChatModule_ProvideChatPresenterFactory;
import org.lorvonix.smokefreebuddy.ui.module.ChatModule_ProvideChatViewFactory;
import org.lorvonix.smokefreebuddy.ui.presenter.ChatPresenter;
import org.lorvonix.smokefreebuddy.ui.view.ChatView;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerChatComponent implements ChatComponent {
  private Provider<ChatView> chatView;

  private Provider<ChatPresenter> chatPresenter;

  private DaggerChatComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Runs once per activity injection, so each ChatActivity gets its own receiver while every
  // receiver wraps the single presenter.
  private ChatLocalReceiver createChatLocalReceiver() {
    return new ChatLocalReceiver(chatPresenter.get());
  }

  private void initialize(final Builder builder) {
    // chatView must be set before the next statement, because the presenter factory takes the
    // provider's current value.
    this.chatView = DoubleCheck.provider(ChatModule_ProvideChatViewFactory.create(builder.module));
    this.chatPresenter =
        DoubleCheck.provider(
            ChatModule_ProvideChatPresenterFactory.create(builder.module, chatView));
  }

  @Override
  public void inject(ChatActivity chatActivity) {
    injectChatActivity(chatActivity);
  }

  @Override
  public void inject(BonusListFragment bonusListFragment) {
    injectBonusListFragment(bonusListFragment);
  }

  private ChatActivity injectChatActivity(ChatActivity instance) {
    ChatActivity_MembersInjector.injectPresenter(instance, chatPresenter.get());
    ChatActivity_MembersInjector.injectChatLocalReceiver(
        instance, createChatLocalReceiver());
    ChatActivity_MembersInjector.injectChatMessageNotificationReceiver(
        instance, new ChatMessageNotificationReceiver());
    return instance;
  }

  private BonusListFragment injectBonusListFragment(BonusListFragment instance) {
    // The fragment gets the same memoized presenter as any ChatActivity injected by this
    // component.
    BonusListFragment_MembersInjector.injectPresenter(instance, chatPresenter.get());
    return instance;
  }

  public static final class Builder {
    private ChatModule module;

    private Builder() {}

    public ChatComponent build() {
      // Calling build without chatModule throws IllegalStateException naming the module class.
      if (module == null) {
        throw new IllegalStateException(ChatModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerChatComponent(this);
    }

    public Builder chatModule(ChatModule chatModule) {
      this.module = Preconditions.checkNotNull(chatModule);
      return this;
    }
  }
}
