/*
 * Dagger module that publishes the ViewProfileView given to its constructor under the @ViewProfile
 * qualifier, and builds a new ViewProfilePresenterImpl around that same stored view.
 */
package org.lorvonix.smokefreebuddy.ui.module;

import dagger.Module;
import dagger.Provides;

import org.lorvonix.smokefreebuddy.ui.component.ViewProfile;
import org.lorvonix.smokefreebuddy.ui.presenter.ViewProfilePresenter;
import org.lorvonix.smokefreebuddy.ui.presenter.ViewProfilePresenterImpl;
import org.lorvonix.smokefreebuddy.ui.view.ViewProfileView;

@Module
public class ViewProfileModule {
    private ViewProfileView view;
    public ViewProfileModule(ViewProfileView view) {
        this.view = view;
    }

    @Provides
    @ViewProfile
    public ViewProfileView provideViewProfileView(){
        return view;
    }

    @Provides
    @ViewProfile
    public ViewProfilePresenter provideViewProfilePresenter(){
        return new ViewProfilePresenterImpl(view);
    }
}
