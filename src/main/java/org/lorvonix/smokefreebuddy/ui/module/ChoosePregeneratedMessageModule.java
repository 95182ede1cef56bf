/*
 * Dagger module with no state and no view: its single provide method returns a new
 * ChoosePregeneratedMessagePresenterImpl, marked ChoosePregeneratedMessage, built with no
 * constructor arguments.
 */
package org.lorvonix.smokefreebuddy.ui.module;

import dagger.Module;
import dagger.Provides;

import org.lorvonix.smokefreebuddy.ui.component.ChoosePregeneratedMessage;
import org.lorvonix.smokefreebuddy.ui.presenter.ChoosePregeneratedMessagePresenter;
import org.lorvonix.smokefreebuddy.ui.presenter.ChoosePregeneratedMessagePresenterImpl;

/**
 * Provides the implementation for choosing a pregenerated message.
 */
@Module
public class ChoosePregeneratedMessageModule {

    /**
     * Provides ChoosePregeneratedMessagePresenter
     */
    @Provides
    @ChoosePregeneratedMessage
    public ChoosePregeneratedMessagePresenter providePregeneratedMessagePresenter() {
        // Because the module holds no fields, it can be created with its default constructor.
        return new ChoosePregeneratedMessagePresenterImpl();
    }
}
