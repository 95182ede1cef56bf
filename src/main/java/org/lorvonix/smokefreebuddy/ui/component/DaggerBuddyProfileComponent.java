/*
 * Implements BuddyProfileComponent with a single DoubleCheck provider for the presenter, built
 * from the BuddyProfileModule that the Builder requires before build. No view provider is wired
 * here, because this module's presenter factory takes only the module. Each inject call gives the
 * activity the one presenter this component instance holds.
 */
package org.lorvonix.smokefreebuddy.ui.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.ui.activity.BuddyProfileActivity;
import org.lorvonix.smokefreebuddy.ui.activity.BuddyProfileActivity_MembersInjector;
import org.lorvonix.smokefreebuddy.ui.module.BuddyProfileModule;
import org.lorvonix.smokefreebuddy.ui.module.BuddyProfileModule_ProvideBuddyProfilePresenterFactory;
import org.lorvonix.smokefreebuddy.ui.presenter.BuddyProfilePresenter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerBuddyProfileComponent implements BuddyProfileComponent {
  private Provider<BuddyProfilePresenter> buddyProfilePresenter;

  private DaggerBuddyProfileComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // DoubleCheck makes the first get call create the presenter, thread-safely, and every later
    // call return that same object.
    this.buddyProfilePresenter =
        DoubleCheck.provider(
            BuddyProfileModule_ProvideBuddyProfilePresenterFactory.create(builder.module));
  }

  @Override
  public void inject(BuddyProfileActivity activity) {
    injectBuddyProfileActivity(activity);
  }

  private BuddyProfileActivity injectBuddyProfileActivity(BuddyProfileActivity instance) {
    BuddyProfileActivity_MembersInjector.injectPresenter(instance, buddyProfilePresenter.get());
    return instance;
  }

  public static final class Builder {
    private BuddyProfileModule module;

    private Builder() {}

    public BuddyProfileComponent build() {
      // Calling build before buddyProfileModule throws IllegalStateException naming the module
      // class.
      if (module == null) {
        throw new IllegalStateException(BuddyProfileModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerBuddyProfileComponent(this);
    }

    public Builder buddyProfileModule(BuddyProfileModule buddyProfileModule) {
      // checkNotNull throws NullPointerException on a null argument, so a null module never
      // reaches the field.
      this.module = Preconditions.checkNotNull(buddyProfileModule);
      return this;
    }
  }
}
