/*
 * Presenter contract adding profile data loading and challenge cancellation to BasePresenter.
 */
package org.lorvonix.smokefreebuddy.ui.presenter;

import org.lorvonix.smokefreebuddy.ui.base.BasePresenter;

public interface BuddyProfilePresenter extends BasePresenter {

    void getData();

    void cancelChallenge();
}
