/*
 * Serves both the registration activity and the registration fragment from one graph. initialize()
 * creates a cached view provider from the module and then a cached presenter provider given that
 * view provider, and each inject overload writes the presenter into its target. An activity and a
 * fragment injected by the same component therefore end up holding one shared presenter.
 */
package org.lorvonix.smokefreebuddy.ui.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.ui.activity.RegistrationActivity;
import org.lorvonix.smokefreebuddy.ui.activity.RegistrationActivity_MembersInjector;
import org.lorvonix.smokefreebuddy.ui.fragment.RegistrationFragment;
import org.lorvonix.smokefreebuddy.ui.fragment.RegistrationFragment_MembersInjector;
import org.lorvonix.smokefreebuddy.ui.module.RegistrationModule;
import org.lorvonix.smokefreebuddy.ui.module.RegistrationModule_ProvideRegistrationPresenterFactory;
import org.lorvonix.smokefreebuddy.ui.module.RegistrationModule_ProvideRegistrationViewFactory;
import org.lorvonix.smokefreebuddy.ui.presenter.RegistrationPresenter;
import org.lorvonix.smokefreebuddy.ui.view.RegistrationView;

public final class DaggerRegistrationComponent implements RegistrationComponent
{
	/**
	 * Cached per component, so the view seen through the presenter factory is one instance however
	 * often it is requested.
	 */
	private Provider<RegistrationView> view;
	private Provider<RegistrationPresenter> presenter;

	private DaggerRegistrationComponent(final Builder builder)
	{
		this.initialize(builder);
	}

	public static Builder builder()
	{
		return new Builder();
	}

	@SuppressWarnings("unchecked")
	private void initialize(final Builder builder)
	{
		view = DoubleCheck.provider(RegistrationModule_ProvideRegistrationViewFactory.create(builder.module));
		// Must follow the view assignment, since the presenter factory takes the view field and
		// would otherwise receive null.
		presenter = DoubleCheck.provider(RegistrationModule_ProvideRegistrationPresenterFactory.create(builder.module, view));
	}

	@Override
	public void inject(final RegistrationActivity activity)
	{
		injectActivity(activity);
	}

	/**
	 * The fragment goes through the same cached provider as the activity, so both receive the
	 * identical presenter object when one component injects both.
	 */
	@Override
	public void inject(final RegistrationFragment fragment)
	{
		injectFragment(fragment);
	}

	private RegistrationActivity injectActivity(final RegistrationActivity instance)
	{
		RegistrationActivity_MembersInjector.injectPresenter(instance, presenter.get());

		return instance;
	}

	private RegistrationFragment injectFragment(final RegistrationFragment instance)
	{
		RegistrationFragment_MembersInjector.injectPresenter(instance, presenter.get());

		return instance;
	}

	public static final class Builder
	{
		private RegistrationModule module;

		private Builder()
		{
		}

		public RegistrationComponent build()
		{
			if (module == null)
			{
				// No default exists: build() throws IllegalStateException naming the module class
				// unless registrationModule() was called.
				throw new IllegalStateException(RegistrationModule.class.getCanonicalName() + " must be set");
			}
			return new DaggerRegistrationComponent(this);
		}

		public Builder registrationModule(final RegistrationModule module)
		{
			this.module = Preconditions.checkNotNull(module);
			return this;
		}
	}
}
