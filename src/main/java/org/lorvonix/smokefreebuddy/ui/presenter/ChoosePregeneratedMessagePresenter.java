/*
 * Lets a screen mark an alert, an event or both as read by id.
 */
package org.lorvonix.smokefreebuddy.ui.presenter;

import org.lorvonix.smokefreebuddy.ui.base.BasePresenter;

public interface ChoosePregeneratedMessagePresenter extends BasePresenter {
    void setRead(long alertId, long eventId);
}
