/*
 * Contract between the chat screen and its presenter. It covers loading and sending messages,
 * tracking read state, resolving master-message text and bonus titles, and answering role and
 * partner questions.
 */
package org.lorvonix.smokefreebuddy.ui.presenter;

import java.util.Date;
import java.util.List;

import org.lorvonix.smokefreebuddy.model.Message;
import org.lorvonix.smokefreebuddy.model.master.MasterReward;
import org.lorvonix.smokefreebuddy.ui.base.BasePresenter;

public interface ChatPresenter extends BasePresenter {
    void refreshChatItems();

    void sendMessage(String message);

    void showToast(String text);

    void showToast(int resId);

    /**
     * Only records a candidate read time; scrollStopped is what reports it.
     */
    void setItemRead(Date localTime);

    void scrollStopped();

    String getMessageContent(Message message);

    List<MasterReward> getBonuses();

    String getBonusTitle(String key);

    boolean isSmoker();

    boolean shouldInvite();

    void setAllChatMessagesRead();

    long getCurrentUserId();

    boolean doesMasterAlertEventHaveSmokerMessage(boolean isAlert, String key);
}
