/*
 * Dagger module for the challenge end screen that stores its view and offers it, plus a new
 * ChallengeEndPresenterImpl wrapping a view, under the ChallengeEnd annotation.
 */
package org.lorvonix.smokefreebuddy.ui.module;

import dagger.Module;
import dagger.Provides;

import org.lorvonix.smokefreebuddy.ui.component.ChallengeEnd;
import org.lorvonix.smokefreebuddy.ui.presenter.ChallengeEndPresenter;
import org.lorvonix.smokefreebuddy.ui.presenter.ChallengeEndPresenterImpl;
import org.lorvonix.smokefreebuddy.ui.view.ChallengeEndView;

/**
 * Dependency injection for the challenge end mvp.
 */
@Module
public class ChallengeEndModule {

    private ChallengeEndView view;

    public ChallengeEndModule(ChallengeEndView view) {
        this.view = view;
    }

    /**
     * Provide the ChallengeEndView
     */
    @Provides
    @ChallengeEnd
    public ChallengeEndView provideChallengeEndView() {
        return view;
    }

    /**
     * Provide the ChallengeEndPresenter
     * @param view ChallengeEndView
     */
    @Provides
    @ChallengeEnd
    public ChallengeEndPresenter provideChallengeEndPresenter(ChallengeEndView view) {
        // The presenter receives the view passed in by Dagger rather than the stored field, so the
        // component decides which view binding feeds it.
        return new ChallengeEndPresenterImpl(view);
    }
}
