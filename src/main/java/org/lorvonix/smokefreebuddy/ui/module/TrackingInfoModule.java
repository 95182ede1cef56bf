/*
 * Dagger module that publishes the TrackingInfoView given to its constructor under the
 * @TrackingInfo qualifier, and builds a new TrackingInfoPresenterImpl around that same stored
 * view.
 */
package org.lorvonix.smokefreebuddy.ui.module;

import dagger.Module;
import dagger.Provides;

import org.lorvonix.smokefreebuddy.ui.component.TrackingInfo;
import org.lorvonix.smokefreebuddy.ui.presenter.TrackingInfoPresenter;
import org.lorvonix.smokefreebuddy.ui.presenter.TrackingInfoPresenterImpl;
import org.lorvonix.smokefreebuddy.ui.view.TrackingInfoView;

@Module
public class TrackingInfoModule {

    private TrackingInfoView view;

    public TrackingInfoModule(TrackingInfoView view) {
        this.view = view;
    }

    @Provides
    @TrackingInfo
    public TrackingInfoView provideTrackingInfoView(){
        return view;
    }

    @Provides
    @TrackingInfo
    public TrackingInfoPresenter provideTrackingInfoPresenter(){
        return new TrackingInfoPresenterImpl(view);
    }

}
