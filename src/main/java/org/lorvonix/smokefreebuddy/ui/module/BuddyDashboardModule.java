/*
 * Dagger module for the buddy dashboard screen: it keeps the view given to its constructor,
 * returns it from one provide method and wraps a view in a new BuddyDashboardPresenterImpl in the
 * other, both marked BuddyDashboard.
 */
package org.lorvonix.smokefreebuddy.ui.module;

import dagger.Module;
import dagger.Provides;

import org.lorvonix.smokefreebuddy.ui.component.BuddyDashboard;
import org.lorvonix.smokefreebuddy.ui.presenter.BuddyDashboardPresenter;
import org.lorvonix.smokefreebuddy.ui.presenter.BuddyDashboardPresenterImpl;
import org.lorvonix.smokefreebuddy.ui.view.BuddyDashboardView;

/**
 * Dependency injection for the buddy dashboard mvp.
 */
@Module
public class BuddyDashboardModule {

    /**
     * Set once by the constructor and never reassigned, so every call to provideBuddyDashboardView
     * yields this same object.
     */
    private BuddyDashboardView view;

    public BuddyDashboardModule(BuddyDashboardView view) {
        this.view = view;
    }

    /**
     * Provide the BuddyDashboardView
     */
    @Provides
    @BuddyDashboard
    public BuddyDashboardView provideBuddyDashboardView() {
        return view;
    }

    /**
     * Provide the BuddyDashboardPresenter
     * @param view BuddyDashboardView
     */
    @Provides
    @BuddyDashboard
    public BuddyDashboardPresenter provideBuddyDashboardPresenter(BuddyDashboardView view) {
        return new BuddyDashboardPresenterImpl(view);
    }
}
