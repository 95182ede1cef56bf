/*
 * Implements ChallengeEndComponent for two activity types that both take a presenter. The Builder
 * requires a ChallengeEndModule. initialize then builds a memoized view provider and a memoized
 * presenter provider fed by it. Each inject overload routes to its own private method, and each of
 * those writes challengeEndPresenter.get() into its activity. A smoker screen and a buddy screen
 * injected by one component therefore get the same presenter.
 */
package org.lorvonix.smokefreebuddy.ui.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.ui.activity.ChallengeEndBuddyActivity;
import org.lorvonix.smokefreebuddy.ui.activity.ChallengeEndBuddyActivity_MembersInjector;
import org.lorvonix.smokefreebuddy.ui.activity.ChallengeEndSmokerActivity;
import org.lorvonix.smokefreebuddy.ui.activity.ChallengeEndSmokerActivity_MembersInjector;
import org.lorvonix.smokefreebuddy.ui.module.ChallengeEndModule;
import org.lorvonix.smokefreebuddy.ui.module.ChallengeEndModule_ProvideChallengeEndPresenterFactory;
import org.lorvonix.smokefreebuddy.ui.module.ChallengeEndModule_ProvideChallengeEndViewFactory;
import org.lorvonix.smokefreebuddy.ui.presenter.ChallengeEndPresenter;
import org.lorvonix.smokefreebuddy.ui.view.ChallengeEndView;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerChallengeEndComponent implements ChallengeEndComponent {
  private Provider<ChallengeEndView> challengeEndView;

  private Provider<ChallengeEndPresenter> challengeEndPresenter;

  private DaggerChallengeEndComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Order matters: the presenter factory captures this field's value when it is created, so
    // swapping the two assignments would hand it null.
    this.challengeEndView =
        DoubleCheck.provider(
            ChallengeEndModule_ProvideChallengeEndViewFactory.create(builder.module));
    this.challengeEndPresenter =
        DoubleCheck.provider(
            ChallengeEndModule_ProvideChallengeEndPresenterFactory.create(
                builder.module, challengeEndView));
  }

  @Override
  public void inject(ChallengeEndSmokerActivity challengeEndSmokerActivity) {
    // Java picks the overload from the argument's static type, so the caller's reference type
    // decides which activity's injector runs.
    injectChallengeEndSmokerActivity(challengeEndSmokerActivity);
  }

  @Override
  public void inject(ChallengeEndBuddyActivity challengeEndBuddyActivity) {
    injectChallengeEndBuddyActivity(challengeEndBuddyActivity);
  }

  private ChallengeEndSmokerActivity injectChallengeEndSmokerActivity(
      ChallengeEndSmokerActivity instance) {
    // The presenter get call returns the object created on first use, whichever of the two
    // activities was injected first.
    ChallengeEndSmokerActivity_MembersInjector.injectPresenter(
        instance, challengeEndPresenter.get());
    return instance;
  }

  private ChallengeEndBuddyActivity injectChallengeEndBuddyActivity(
      ChallengeEndBuddyActivity instance) {
    ChallengeEndBuddyActivity_MembersInjector.injectPresenter(
        instance, challengeEndPresenter.get());
    return instance;
  }

  public static final class Builder {
    private ChallengeEndModule module;

    private Builder() {}

    public ChallengeEndComponent build() {
      // Calling build without challengeEndModule throws IllegalStateException naming the module
      // class.
      if (module == null) {
        throw new IllegalStateException(ChallengeEndModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerChallengeEndComponent(this);
    }

    public Builder challengeEndModule(ChallengeEndModule challengeEndModule) {
      // A null module is rejected here with a NullPointerException instead of reaching build.
      this.module = Preconditions.checkNotNull(challengeEndModule);
      return this;
    }
  }
}
