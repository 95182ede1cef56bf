/*
 * Presenter contract to start a fresh challenge or mark the current one endless.
 */
package org.lorvonix.smokefreebuddy.ui.presenter;

import org.lorvonix.smokefreebuddy.ui.base.BasePresenter;

public interface ChallengeEndPresenter extends BasePresenter {

    void startNewChallenge();

    void setNeverEndingChallenge();
}
