/*
 * Implements AlertEventDetailComponent by turning module factories into providers. The Builder
 * must receive an AlertEventDetailModule, or build throws. The constructor then creates the view
 * provider and the presenter provider that depends on it. Both are wrapped in DoubleCheck, so each
 * component instance creates its view and presenter at most once and returns those same objects on
 * every later call. inject writes that presenter into the activity's field.
 */
package org.lorvonix.smokefreebuddy.ui.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.ui.activity.AlertEventDetailActivity;
import org.lorvonix.smokefreebuddy.ui.activity.AlertEventDetailActivity_MembersInjector;
import org.lorvonix.smokefreebuddy.ui.module.AlertEventDetailModule;
import org.lorvonix.smokefreebuddy.ui.module.AlertEventDetailModule_ProvideAlertEventDetailPresenterFactory;
import org.lorvonix.smokefreebuddy.ui.module.AlertEventDetailModule_ProvideAlertEventDetailViewFactory;
import org.lorvonix.smokefreebuddy.ui.presenter.AlertEventDetailPresenter;
import org.lorvonix.smokefreebuddy.ui.view.AlertEventDetailView;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAlertEventDetailComponent implements AlertEventDetailComponent {
  private Provider<AlertEventDetailView> alertEventDetailView;

  private Provider<AlertEventDetailPresenter> alertEventDetailPresenter;

  private DaggerAlertEventDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The view provider is assigned first because the presenter factory receives the current value
    // of this field; building the presenter first would pass it null.
    this.alertEventDetailView = DoubleCheck
        .provider(AlertEventDetailModule_ProvideAlertEventDetailViewFactory.create(builder.module));
    this.alertEventDetailPresenter =
        DoubleCheck.provider(
            AlertEventDetailModule_ProvideAlertEventDetailPresenterFactory.create(
                builder.module, alertEventDetailView));
  }

  @Override
  public void inject(AlertEventDetailActivity alertEventDetailActivity) {
    injectAlertEventDetailActivity(alertEventDetailActivity);
  }

  private AlertEventDetailActivity injectAlertEventDetailActivity(
      AlertEventDetailActivity instance) {
    // Two activities injected by the same component receive the identical presenter, because the
    // provider is memoized.
    AlertEventDetailActivity_MembersInjector.injectPresenter(
        instance, alertEventDetailPresenter.get());
    return instance;
  }

  public static final class Builder {
    private AlertEventDetailModule module;

    private Builder() {}

    public AlertEventDetailComponent build() {
      if (module == null) {
        throw new IllegalStateException(AlertEventDetailModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAlertEventDetailComponent(this);
    }

    public Builder alertEventDetailModule(AlertEventDetailModule alertEventDetailModule) {
      this.module = Preconditions.checkNotNull(alertEventDetailModule);
      return this;
    }
  }
}
