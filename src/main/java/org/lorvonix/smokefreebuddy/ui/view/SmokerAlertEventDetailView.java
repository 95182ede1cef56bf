/*
 * Screen contract for a smoker's alert event detail, given one explanation text.
 */
package org.lorvonix.smokefreebuddy.ui.view;

public interface SmokerAlertEventDetailView extends BaseView{

    void setExplanationMessage(String explanationMessage);

}
