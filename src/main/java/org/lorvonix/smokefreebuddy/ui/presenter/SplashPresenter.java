/*
 * Declares the splash screen presenter: loading the stored context and routing from it, scheduling
 * the no-account reminder, and updating masters.
 */
package org.lorvonix.smokefreebuddy.ui.presenter;

import android.content.Context;

import org.lorvonix.smokefreebuddy.ui.base.BasePresenter;

public interface SplashPresenter extends BasePresenter {

    void loadContext();

    void setAccountCreationReminder(Context context);

    void updateMasters();
}
