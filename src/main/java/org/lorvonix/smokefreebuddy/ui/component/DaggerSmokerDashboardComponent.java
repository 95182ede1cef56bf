/*
 * Builds the smoker dashboard graph and injects two things into its activity: the cached
 * presenter, and a local receiver constructed around that same presenter. initialize() makes a
 * cached view provider from the module and then a cached presenter provider given that view
 * provider; each inject() reads the presenter and makes a receiver. build() throws unless a module
 * was set.
 */
package org.lorvonix.smokefreebuddy.ui.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.receiver.SmokerDashboardLocalReceiver;
import org.lorvonix.smokefreebuddy.ui.activity.SmokerDashboardActivity;
import org.lorvonix.smokefreebuddy.ui.activity.SmokerDashboardActivity_MembersInjector;
import org.lorvonix.smokefreebuddy.ui.module.SmokerDashboardModule;
import org.lorvonix.smokefreebuddy.ui.module.SmokerDashboardModule_ProvideSmokerDashboardPresenterFactory;
import org.lorvonix.smokefreebuddy.ui.module.SmokerDashboardModule_ProvideSmokerDashboardViewFactory;
import org.lorvonix.smokefreebuddy.ui.presenter.SmokerDashboardPresenter;
import org.lorvonix.smokefreebuddy.ui.view.SmokerDashboardView;

public final class DaggerSmokerDashboardComponent implements SmokerDashboardComponent
{
	private Provider<SmokerDashboardView> view;
	private Provider<SmokerDashboardPresenter> presenter;

	private DaggerSmokerDashboardComponent(final Builder builder)
	{
		this.initialize(builder);
	}

	public static Builder builder()
	{
		return new Builder();
	}

	/**
	 * Creates a new receiver on every call, with no caching, but each one wraps the cached
	 * presenter, so the receiver and the activity talk to the same presenter object.
	 */
	private SmokerDashboardLocalReceiver createLocalReceiver()
	{
		return new SmokerDashboardLocalReceiver(presenter.get());
	}

	@SuppressWarnings("unchecked")
	private void initialize(final Builder builder)
	{
		view = DoubleCheck.provider(SmokerDashboardModule_ProvideSmokerDashboardViewFactory.create(builder.module));
		// Must come after the view assignment, since the factory takes the view field and would
		// otherwise get null.
		presenter = DoubleCheck.provider(SmokerDashboardModule_ProvideSmokerDashboardPresenterFactory.create(builder.module, view));
	}

	@Override
	public void inject(final SmokerDashboardActivity activity)
	{
		injectActivity(activity);
	}

	private SmokerDashboardActivity injectActivity(final SmokerDashboardActivity instance)
	{
		SmokerDashboardActivity_MembersInjector.injectPresenter(instance, presenter.get());
		// Injecting one activity twice yields a new receiver each time while the presenter stays
		// the same instance.
		SmokerDashboardActivity_MembersInjector.injectSmokerDashboardLocalReceiver(instance, createLocalReceiver());

		return instance;
	}

	public static final class Builder
	{
		private SmokerDashboardModule module;

		private Builder()
		{
		}

		public SmokerDashboardComponent build()
		{
			if (module == null)
			{
				// No default module exists; missing smokerDashboardModule() triggers
				// IllegalStateException.
				throw new IllegalStateException(SmokerDashboardModule.class.getCanonicalName() + " must be set");
			}
			return new DaggerSmokerDashboardComponent(this);
		}

		public Builder smokerDashboardModule(final SmokerDashboardModule module)
		{
			this.module = Preconditions.checkNotNull(module);
			return this;
		}
	}
}
