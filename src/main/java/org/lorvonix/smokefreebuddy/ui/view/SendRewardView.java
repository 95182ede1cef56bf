/*
 * Screen contract for sending a reward, given its text and an image resource name.
 */
package org.lorvonix.smokefreebuddy.ui.view;

public interface SendRewardView extends BaseView {

    void rewardSent();

    void setReward(String rewardText, String imageResourceName);

}
