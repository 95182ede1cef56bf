/*
 * Declares lookups of a single smoker alert or smoker event by id for a detail screen.
 */
package org.lorvonix.smokefreebuddy.ui.presenter;

import org.lorvonix.smokefreebuddy.model.SmokerAlert;
import org.lorvonix.smokefreebuddy.model.SmokerEvent;
import org.lorvonix.smokefreebuddy.ui.base.BasePresenter;

public interface SmokerAlertEventDetailPresenter extends BasePresenter {
    SmokerAlert getAlert(long id);
    SmokerEvent getEvent(long id);
}
