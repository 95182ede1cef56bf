/*
 * Dagger component under the SendReward scope that fills a SendRewardActivity's injected members
 * from SendRewardModule.
 */
package org.lorvonix.smokefreebuddy.ui.component;

import dagger.Component;

import org.lorvonix.smokefreebuddy.ui.activity.SendRewardActivity;
import org.lorvonix.smokefreebuddy.ui.module.SendRewardModule;

@Component(modules = SendRewardModule.class)
@SendReward
public interface SendRewardComponent {
    void inject(SendRewardActivity sendRewardActivity);
}
