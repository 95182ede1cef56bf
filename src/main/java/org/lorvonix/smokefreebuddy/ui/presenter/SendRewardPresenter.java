/*
 * Declares the two operations of a send-reward presenter: loading a reward for display and sending
 * it.
 */
package org.lorvonix.smokefreebuddy.ui.presenter;

import org.lorvonix.smokefreebuddy.ui.base.BasePresenter;

public interface SendRewardPresenter extends BasePresenter {
    void sendReward(String rewardKey, long alertId, long eventId);
    void getReward(String rewardKey);
}
