/*
 * Dagger component in the Chat scope, built from ChatModule, that injects ChatActivity and
 * BonusListFragment; one instance used for both gives them the same scoped presenter.
 */
package org.lorvonix.smokefreebuddy.ui.component;

import dagger.Component;

import org.lorvonix.smokefreebuddy.ui.activity.ChatActivity;
import org.lorvonix.smokefreebuddy.ui.fragment.BonusListFragment;
import org.lorvonix.smokefreebuddy.ui.module.ChatModule;

@Chat
@Component(modules = ChatModule.class)
public interface ChatComponent {
    void inject(ChatActivity chatActivity);

    void inject(BonusListFragment bonusListFragment);
}
