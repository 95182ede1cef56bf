/*
 * Dagger module that keeps the view handed to its constructor and supplies it, together with a
 * presenter built around a view, under the AlertEventDetail annotation.
 */
package org.lorvonix.smokefreebuddy.ui.module;

import dagger.Module;
import dagger.Provides;

import org.lorvonix.smokefreebuddy.ui.component.AlertEventDetail;
import org.lorvonix.smokefreebuddy.ui.presenter.AlertEventDetailPresenter;
import org.lorvonix.smokefreebuddy.ui.presenter.AlertEventDetailPresenterImpl;
import org.lorvonix.smokefreebuddy.ui.view.AlertEventDetailView;

@Module
public class AlertEventDetailModule {

    private AlertEventDetailView view;

    public AlertEventDetailModule(AlertEventDetailView view) {
        this.view = view;
    }

    /**
     * Provide the AlertEventDetailView
     */
    @Provides
    @AlertEventDetail
    public AlertEventDetailView provideAlertEventDetailView() {
        return view;
    }

    /**
     * Provide the AlertEventDetailPresenter
     * @param view AlertEventDetailView
     */
    @Provides
    @AlertEventDetail
    public AlertEventDetailPresenter provideAlertEventDetailPresenter(AlertEventDetailView view) {
        // A new presenter is constructed each time this method runs, wrapping whichever view
        // Dagger passes in.
        return new AlertEventDetailPresenterImpl(view);
    }
}
