/*
 * Keeps an InfoView and binds it, and an InfoPresenterImpl built around a view, under the @Info
 * qualifier.
 */
package org.lorvonix.smokefreebuddy.ui.module;

import dagger.Module;
import dagger.Provides;

import org.lorvonix.smokefreebuddy.ui.component.Info;
import org.lorvonix.smokefreebuddy.ui.presenter.InfoPresenter;
import org.lorvonix.smokefreebuddy.ui.presenter.InfoPresenterImpl;
import org.lorvonix.smokefreebuddy.ui.view.InfoView;

@Module
public class InfoModule {
    private InfoView infoView;

    public InfoModule(InfoView infoView) {
        this.infoView = infoView;
    }

    @Provides
    @Info
    public InfoView provideInfoView() {

        return infoView;
    }

    @Provides
    @Info
    public InfoPresenter provideInfoPresenter(InfoView view) {

        return new InfoPresenterImpl(view);
    }
}
