/*
 * Implements BuddyDashboardComponent. The Builder requires a BuddyDashboardModule, and initialize
 * turns its factories into DoubleCheck providers for the view and for the presenter built on that
 * view, so each is created once per component. Injecting an activity sets its presenter and a new
 * BuddyDashboardLocalReceiver wrapping that same presenter. Broadcasts handled by the receiver
 * therefore act on the presenter the screen uses.
 */
package org.lorvonix.smokefreebuddy.ui.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.receiver.BuddyDashboardLocalReceiver;
import org.lorvonix.smokefreebuddy.ui.activity.BuddyDashboardActivity;
import org.lorvonix.smokefreebuddy.ui.activity.BuddyDashboardActivity_MembersInjector;
import org.lorvonix.smokefreebuddy.ui.module.BuddyDashboardModule;
import org.lorvonix.smokefreebuddy.ui.module.BuddyDashboardModule_ProvideBuddyDashboardPresenterFactory;
import org.lorvonix.smokefreebuddy.ui.module.BuddyDashboardModule_ProvideBuddyDashboardViewFactory;
import org.lorvonix.smokefreebuddy.ui.presenter.BuddyDashboardPresenter;
import org.lorvonix.smokefreebuddy.ui.view.BuddyDashboardView;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerBuddyDashboardComponent implements BuddyDashboardComponent {
  private Provider<BuddyDashboardView> buddyDashboardView;

  private Provider<BuddyDashboardPresenter> buddyDashboardPresenter;

  private DaggerBuddyDashboardComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // This receiver is not scoped: every call builds a new one, yet each is given the component's
  // single memoized presenter.
  private BuddyDashboardLocalReceiver createBuddyDashboardLocalReceiver() {
    return new BuddyDashboardLocalReceiver(buddyDashboardPresenter.get());
  }

  private void initialize(final Builder builder) {
    this.buddyDashboardView =
        DoubleCheck.provider(
            BuddyDashboardModule_ProvideBuddyDashboardViewFactory.create(builder.module));
    this.buddyDashboardPresenter =
        DoubleCheck.provider(
            BuddyDashboardModule_ProvideBuddyDashboardPresenterFactory.create(
                builder.module, buddyDashboardView));
  }

  @Override
  public void inject(BuddyDashboardActivity activity) {
    injectBuddyDashboardActivity(activity);
  }

  private BuddyDashboardActivity injectBuddyDashboardActivity(BuddyDashboardActivity instance) {
    BuddyDashboardActivity_MembersInjector.injectPresenter(instance, buddyDashboardPresenter.get());
    // The presenter is set before the receiver. Both get calls return the same memoized object, so
    // this order does not change which presenter they share.
    BuddyDashboardActivity_MembersInjector.injectBuddyDashboardLocalReceiver(
        instance, createBuddyDashboardLocalReceiver());
    return instance;
  }

  public static final class Builder {
    private BuddyDashboardModule module;

    private Builder() {}

    public BuddyDashboardComponent build() {
      // A missing module fails here with an IllegalStateException naming the module class, rather
      // than a NullPointerException later when a factory runs.
      if (module == null) {
        throw new IllegalStateException(BuddyDashboardModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerBuddyDashboardComponent(this);
    }

    public Builder buddyDashboardModule(BuddyDashboardModule buddyDashboardModule) {
      // checkNotNull rejects a null module at once, so build's own check only catches a module
      // that was never set.
      this.module = Preconditions.checkNotNull(buddyDashboardModule);
      return this;
    }
  }
}
