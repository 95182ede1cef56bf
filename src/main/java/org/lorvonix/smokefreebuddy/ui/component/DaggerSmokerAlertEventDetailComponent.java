/*
 * Supplies the smoker alert event detail activity with its presenter. The Builder requires a
 * module; initialize() first makes a cached view provider from it, then a cached presenter
 * provider that receives the module and that view provider, and inject() writes the presenter into
 * the activity. Nothing is built until the first inject calls get().
 */
package org.lorvonix.smokefreebuddy.ui.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.ui.activity.SmokerAlertEventDetailActivity;
import org.lorvonix.smokefreebuddy.ui.activity.SmokerAlertEventDetailActivity_MembersInjector;
import org.lorvonix.smokefreebuddy.ui.module.SmokerAlertEventDetailModule;
import org.lorvonix.smokefreebuddy.ui.module.SmokerAlertEventDetailModule_ProvideSmokerAlertEventDetailPresenterFactory;
import org.lorvonix.smokefreebuddy.ui.module.SmokerAlertEventDetailModule_ProvideSmokerAlertEventDetailViewFactory;
import org.lorvonix.smokefreebuddy.ui.presenter.SmokerAlertEventDetailPresenter;
import org.lorvonix.smokefreebuddy.ui.view.SmokerAlertEventDetailView;

public final class DaggerSmokerAlertEventDetailComponent implements SmokerAlertEventDetailComponent
{
	/**
	 * Wrapped by DoubleCheck, so each get() through it, including those made for the presenter,
	 * yields one view per component.
	 */
	private Provider<SmokerAlertEventDetailView> view;
	private Provider<SmokerAlertEventDetailPresenter> presenter;

	private DaggerSmokerAlertEventDetailComponent(final Builder builder)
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
		view = DoubleCheck.provider(SmokerAlertEventDetailModule_ProvideSmokerAlertEventDetailViewFactory.create(builder.module));
		// Relies on view being assigned on the line above; swapping the lines would give the
		// presenter factory null.
		presenter = DoubleCheck.provider(SmokerAlertEventDetailModule_ProvideSmokerAlertEventDetailPresenterFactory.create(builder.module, view));
	}

	@Override
	public void inject(final SmokerAlertEventDetailActivity activity)
	{
		injectActivity(activity);
	}

	private SmokerAlertEventDetailActivity injectActivity(final SmokerAlertEventDetailActivity instance)
	{
		// Only the presenter is injected; the view reaches the graph solely through the presenter
		// factory.
		SmokerAlertEventDetailActivity_MembersInjector.injectPresenter(instance, presenter.get());

		return instance;
	}

	public static final class Builder
	{
		private SmokerAlertEventDetailModule module;

		private Builder()
		{
		}

		public SmokerAlertEventDetailComponent build()
		{
			if (module == null)
			{
				// Building without smokerAlertEventDetailModule() throws IllegalStateException
				// naming the module class.
				throw new IllegalStateException(SmokerAlertEventDetailModule.class.getCanonicalName() + " must be set");
			}
			return new DaggerSmokerAlertEventDetailComponent(this);
		}

		public Builder smokerAlertEventDetailModule(final SmokerAlertEventDetailModule module)
		{
			// Null is rejected immediately through Preconditions; a second call replaces the first
			// module.
			this.module = Preconditions.checkNotNull(module);
			return this;
		}
	}
}
