/*
 * Presenter contract for the info screen: tracking check and video playback.
 */
package org.lorvonix.smokefreebuddy.ui.presenter;

import org.lorvonix.smokefreebuddy.ui.base.BasePresenter;

public interface InfoPresenter extends BasePresenter {

    boolean isUzhTrackingEnabled();

    void showVideo();
}
