/*
 * Dagger module that publishes the SmokerDashboardView given to its constructor under the
 * @SmokerDashboard qualifier, and creates a new SmokerDashboardPresenterImpl around a view
 * resolved by the graph.
 */
package org.lorvonix.smokefreebuddy.ui.module;

import dagger.Module;
import dagger.Provides;

import org.lorvonix.smokefreebuddy.ui.component.SmokerDashboard;
import org.lorvonix.smokefreebuddy.ui.presenter.SmokerDashboardPresenter;
import org.lorvonix.smokefreebuddy.ui.presenter.SmokerDashboardPresenterImpl;
import org.lorvonix.smokefreebuddy.ui.view.SmokerDashboardView;

@Module
public class SmokerDashboardModule {

    private SmokerDashboardView view;

    public SmokerDashboardModule(SmokerDashboardView view) {
        this.view = view;
    }

    @Provides
    @SmokerDashboard
    public SmokerDashboardView provideSmokerDashboardView(){
        return view;
    }

    @Provides
    @SmokerDashboard
    public SmokerDashboardPresenter provideSmokerDashboardPresenter(SmokerDashboardView view){
        return new SmokerDashboardPresenterImpl(view);
    }

}
