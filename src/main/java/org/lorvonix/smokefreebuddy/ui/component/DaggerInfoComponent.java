/*
 * Builds the info screen's graph in two steps: initialize() makes a cached view provider from the
 * module, then a cached presenter provider that is given the view provider, and inject() places
 * the presenter into the activity. build() throws unless a module was set.
 */
package org.lorvonix.smokefreebuddy.ui.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.ui.activity.InfoActivity;
import org.lorvonix.smokefreebuddy.ui.activity.InfoActivity_MembersInjector;
import org.lorvonix.smokefreebuddy.ui.module.InfoModule;
import org.lorvonix.smokefreebuddy.ui.module.InfoModule_ProvideInfoPresenterFactory;
import org.lorvonix.smokefreebuddy.ui.module.InfoModule_ProvideInfoViewFactory;
import org.lorvonix.smokefreebuddy.ui.presenter.InfoPresenter;
import org.lorvonix.smokefreebuddy.ui.view.InfoView;

public final class DaggerInfoComponent implements InfoComponent
{
	private Provider<InfoView> view;
	private Provider<InfoPresenter> presenter;

	private DaggerInfoComponent(final Builder builder)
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
		// Must run before the presenter line, because the presenter factory receives this field;
		// swapping the two would pass it null.
		view = DoubleCheck.provider(InfoModule_ProvideInfoViewFactory.create(builder.module));
		presenter = DoubleCheck.provider(InfoModule_ProvideInfoPresenterFactory.create(builder.module, view));
	}

	@Override
	public void inject(final InfoActivity activity)
	{
		injectActivity(activity);
	}

	private InfoActivity injectActivity(final InfoActivity instance)
	{
		// The first inject creates the presenter through the cached provider; later injects on
		// this component reuse it.
		InfoActivity_MembersInjector.injectPresenter(instance, presenter.get());

		return instance;
	}

	public static final class Builder
	{
		private InfoModule module;

		private Builder()
		{
		}

		public InfoComponent build()
		{
			if (module == null)
			{
				throw new IllegalStateException(InfoModule.class.getCanonicalName() + " must be set");
			}
			return new DaggerInfoComponent(this);
		}

		public Builder infoModule(final InfoModule module)
		{
			this.module = Preconditions.checkNotNull(module);
			return this;
		}
	}
}
