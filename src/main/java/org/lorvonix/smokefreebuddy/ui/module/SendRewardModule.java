/*
 * Dagger module that publishes the SendRewardView given to its constructor under the @SendReward
 * qualifier, and builds a new SendRewardPresenterImpl around a view that the graph supplies.
 */
package org.lorvonix.smokefreebuddy.ui.module;

import dagger.Module;
import dagger.Provides;

import org.lorvonix.smokefreebuddy.ui.component.SendReward;
import org.lorvonix.smokefreebuddy.ui.presenter.SendRewardPresenter;
import org.lorvonix.smokefreebuddy.ui.presenter.SendRewardPresenterImpl;
import org.lorvonix.smokefreebuddy.ui.view.SendRewardView;

@Module
public class SendRewardModule {

    private SendRewardView view;

    public SendRewardModule(SendRewardView view) {
        this.view = view;;
    }

    @Provides
    @SendReward
    public SendRewardView provideSendRewardView(){
        return view;
    }

    @Provides
    @SendReward
    public SendRewardPresenter provideSendRewardPresenter(SendRewardView view){
        return new SendRewardPresenterImpl(view);
    }
}
