/*
 * Holds a RegistrationView and binds it, and a presenter built from an injected view, under the
 * @Registration qualifier. Both provide methods are package-private, so they are reachable only
 * from code in this package.
 */
package org.lorvonix.smokefreebuddy.ui.module;

import dagger.Module;
import dagger.Provides;

import org.lorvonix.smokefreebuddy.ui.component.Registration;
import org.lorvonix.smokefreebuddy.ui.presenter.RegistrationPresenter;
import org.lorvonix.smokefreebuddy.ui.presenter.RegistrationPresenterImpl;
import org.lorvonix.smokefreebuddy.ui.view.RegistrationView;

@Module
public class RegistrationModule {

    private RegistrationView registrationView;

    public RegistrationModule(RegistrationView registrationView) {
        this.registrationView = registrationView;
    }

    @Provides
    @Registration
    RegistrationView provideRegistrationView() {
        return registrationView;
    }

    @Provides
    @Registration
    RegistrationPresenter provideRegistrationPresenter(RegistrationView registrationView) {
        return new RegistrationPresenterImpl(registrationView);
    }
}
