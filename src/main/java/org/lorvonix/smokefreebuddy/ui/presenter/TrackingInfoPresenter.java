/*
 * Declares the tracking-info presenter: reading the current user, and registering a tracking id
 * together with the usage and chat tracking choices.
 */
package org.lorvonix.smokefreebuddy.ui.presenter;

import org.lorvonix.smokefreebuddy.model.User;
import org.lorvonix.smokefreebuddy.ui.base.BasePresenter;

public interface TrackingInfoPresenter extends BasePresenter {

    User getCurrentUser();

    void registerTrackingId(String trackingId, boolean usageTracking, boolean chatTracking);
}
