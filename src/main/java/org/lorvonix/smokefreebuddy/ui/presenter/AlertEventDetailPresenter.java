/*
 * Declares the detail-screen presenter that loads a single alert or event by its numeric id and
 * returns it to the caller.
 */
package org.lorvonix.smokefreebuddy.ui.presenter;

import org.lorvonix.smokefreebuddy.model.SmokerAlert;
import org.lorvonix.smokefreebuddy.model.SmokerEvent;
import org.lorvonix.smokefreebuddy.ui.base.BasePresenter;

public interface AlertEventDetailPresenter extends BasePresenter {

	SmokerAlert getAlert(long alertId);
	
	SmokerEvent getEvent(long eventId);

}
