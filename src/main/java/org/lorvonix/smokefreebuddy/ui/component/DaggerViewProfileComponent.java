/*
 * Builds the object graph that gives a ViewProfileActivity its presenter. A caller gets a Builder,
 * must pass it a non-null ViewProfileModule and then calls build, which wraps the module's
 * presenter factory in a caching provider. Each inject call then takes the presenter from that
 * provider and writes it into the activity's injected field.
 */
package org.lorvonix.smokefreebuddy.ui.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.ui.activity.ViewProfileActivity;
import org.lorvonix.smokefreebuddy.ui.activity.ViewProfileActivity_MembersInjector;
import org.lorvonix.smokefreebuddy.ui.module.ViewProfileModule;
import org.lorvonix.smokefreebuddy.ui.module.ViewProfileModule_ProvideViewProfilePresenterFactory;
import org.lorvonix.smokefreebuddy.ui.presenter.ViewProfilePresenter;

public final class DaggerViewProfileComponent implements ViewProfileComponent {
  /**
   * Set once in initialize and read on each inject; it holds the cached presenter for this
   * component instance.
   */
  private Provider<ViewProfilePresenter> presenterProvider;

  private DaggerViewProfileComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck memoizes the factory, so every inject on this component instance gets the same
    // presenter object rather than a new one per call.
    this.presenterProvider =
        DoubleCheck.provider(
            ViewProfileModule_ProvideViewProfilePresenterFactory.create(builder.module));
  }

  @Override
  public void inject(ViewProfileActivity activity) {
    injectActivity(activity);
  }

  /**
   * Returns the same instance it was given, after its presenter member has been filled.
   */
  private ViewProfileActivity injectActivity(ViewProfileActivity instance) {
    ViewProfileActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ViewProfileModule module;

    private Builder() {}

    public ViewProfileComponent build() {
      // The module is required: calling build without viewProfileModule fails here, with the
      // module's canonical name in the message.
      if (module == null) {
        throw new IllegalStateException(ViewProfileModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerViewProfileComponent(this);
    }

    public Builder viewProfileModule(ViewProfileModule module) {
      // checkNotNull throws on a null module at set time, so build never sees a null module that
      // was passed explicitly.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
