/*
 * Dagger module that publishes the SmokerAlertEventDetailView given to its constructor under the
 * @SmokerAlertEventDetail qualifier. It also builds a new SmokerAlertEventDetailPresenterImpl
 * around a view that the graph supplies.
 */
package org.lorvonix.smokefreebuddy.ui.module;

import dagger.Module;
import dagger.Provides;

import org.lorvonix.smokefreebuddy.ui.component.SmokerAlertEventDetail;
import org.lorvonix.smokefreebuddy.ui.presenter.SmokerAlertEventDetailPresenter;
import org.lorvonix.smokefreebuddy.ui.presenter.SmokerAlertEventDetailPresenterImpl;
import org.lorvonix.smokefreebuddy.ui.view.SmokerAlertEventDetailView;

@Module
public class SmokerAlertEventDetailModule {

    private SmokerAlertEventDetailView view;

    public SmokerAlertEventDetailModule(SmokerAlertEventDetailView view) {
        this.view = view;
    }

    @Provides
    @SmokerAlertEventDetail
    public SmokerAlertEventDetailView provideSmokerAlertEventDetailView(){
        return view;
    }

    @Provides
    @SmokerAlertEventDetail
    public SmokerAlertEventDetailPresenter provideSmokerAlertEventDetailPresenter(SmokerAlertEventDetailView view){
        return new SmokerAlertEventDetailPresenterImpl(view);
    }

}
