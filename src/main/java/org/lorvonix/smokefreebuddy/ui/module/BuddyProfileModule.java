/*
 * Supplies the buddy profile view and a presenter under the BuddyProfile annotation, both built
 * from the view handed to the constructor.
 */
package org.lorvonix.smokefreebuddy.ui.module;

import dagger.Module;
import dagger.Provides;

import org.lorvonix.smokefreebuddy.ui.component.BuddyProfile;
import org.lorvonix.smokefreebuddy.ui.presenter.BuddyProfilePresenter;
import org.lorvonix.smokefreebuddy.ui.presenter.BuddyProfilePresenterImpl;
import org.lorvonix.smokefreebuddy.ui.view.BuddyProfileView;

/**
 * The module for providing the buddy profile presenter implementation.
 */
@Module
public class BuddyProfileModule {

    private BuddyProfileView view;

    public BuddyProfileModule(BuddyProfileView view) {
        this.view = view;
    }

    @Provides
    @BuddyProfile
    public BuddyProfileView provideBuddyProfileView() {
        return view;
    }

    @Provides
    @BuddyProfile
    public BuddyProfilePresenter provideBuddyProfilePresenter() {
        // Unlike the other screen modules here, this method takes no view parameter and passes the
        // stored field directly, so the presenter always gets the constructor's view.
        return new BuddyProfilePresenterImpl(view);
    }
}
