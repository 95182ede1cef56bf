/*
 * Screen contract for an alert event's detail, filled with lists of reward texts and prepared
 * messages plus one explanation text.
 */
package org.lorvonix.smokefreebuddy.ui.view;

import java.util.List;

public interface AlertEventDetailView extends BaseView{

    void setRewards(List<String> rewards);

    void setPregeneratedMessages(List<String> pregeneratedMessages);

    void setExplanationMessage(String explanationMessage);

}
