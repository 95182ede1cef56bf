/*
 * Declares the profile screen's presenter contract: load shown data and cancel the challenge.
 */
package org.lorvonix.smokefreebuddy.ui.presenter;

import org.lorvonix.smokefreebuddy.ui.base.BasePresenter;

public interface ViewProfilePresenter extends BasePresenter {

	void getData(boolean otherUser);

	void cancelChallenge();

}
