/*
 * Holds one EditProfileView from its constructor and offers it under the @EditProfile qualifier,
 * together with a presenter built around that same view.
 */
package org.lorvonix.smokefreebuddy.ui.module;

import dagger.Module;
import dagger.Provides;

import org.lorvonix.smokefreebuddy.ui.component.EditProfile;
import org.lorvonix.smokefreebuddy.ui.presenter.EditProfilePresenter;
import org.lorvonix.smokefreebuddy.ui.presenter.EditProfilePresenterImpl;
import org.lorvonix.smokefreebuddy.ui.view.EditProfileView;

@Module
public class EditProfileModule {
    private EditProfileView editProfileView;

    public EditProfileModule(EditProfileView editProfileView) {
        this.editProfileView = editProfileView;
    }

    @Provides
    @EditProfile
    public EditProfileView provideEditProfileView() {
        return editProfileView;
    }

    @Provides
    @EditProfile
    public EditProfilePresenter provideEditProfilePresenter() {
        // Reads the field instead of taking the view as a parameter, so a new
        // EditProfilePresenterImpl is made on every call and always wraps the view this module was
        // built with.
        return new EditProfilePresenterImpl(editProfileView);
    }
}
