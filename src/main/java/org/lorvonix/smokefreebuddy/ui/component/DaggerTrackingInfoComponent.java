/*
 * Injects the tracking-info activity with a presenter from a module-backed factory. The Builder
 * must receive the module; build() runs initialize(), which wraps the factory in DoubleCheck, and
 * inject() assigns the cached presenter to the activity.
 */
package org.lorvonix.smokefreebuddy.ui.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.ui.activity.TrackingInfoActivity;
import org.lorvonix.smokefreebuddy.ui.activity.TrackingInfoActivity_MembersInjector;
import org.lorvonix.smokefreebuddy.ui.module.TrackingInfoModule;
import org.lorvonix.smokefreebuddy.ui.module.TrackingInfoModule_ProvideTrackingInfoPresenterFactory;
import org.lorvonix.smokefreebuddy.ui.presenter.TrackingInfoPresenter;

public final class DaggerTrackingInfoComponent implements TrackingInfoComponent
{
	/**
	 * Holds one presenter per component: the first get() creates it and later calls return that
	 * same object.
	 */
	private Provider<TrackingInfoPresenter> presenter;

	private DaggerTrackingInfoComponent(final Builder builder)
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
		presenter = DoubleCheck.provider(TrackingInfoModule_ProvideTrackingInfoPresenterFactory.create(builder.module));
	}

	@Override
	public void inject(final TrackingInfoActivity activity)
	{
		injectActivity(activity);
	}

	private TrackingInfoActivity injectActivity(final TrackingInfoActivity instance)
	{
		TrackingInfoActivity_MembersInjector.injectPresenter(instance, presenter.get());

		return instance;
	}

	public static final class Builder
	{
		private TrackingInfoModule module;

		private Builder()
		{
		}

		public TrackingInfoComponent build()
		{
			if (module == null)
			{
				// Building without trackingInfoModule() throws IllegalStateException rather than
				// falling back to a default module.
				throw new IllegalStateException(TrackingInfoModule.class.getCanonicalName() + " must be set");
			}
			return new DaggerTrackingInfoComponent(this);
		}

		public Builder trackingInfoModule(final TrackingInfoModule module)
		{
			// Null fails at once through Preconditions; calling again replaces the earlier module.
			this.module = Preconditions.checkNotNull(module);
			return this;
		}
	}
}
