/*
 * Connects the send-reward activity to its presenter. The Builder must be given a module;
 * initialize() turns the module's view factory into a cached provider and then builds a cached
 * presenter provider from the module and that view provider; inject() assigns the presenter.
 */
package org.lorvonix.smokefreebuddy.ui.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.ui.activity.SendRewardActivity;
import org.lorvonix.smokefreebuddy.ui.activity.SendRewardActivity_MembersInjector;
import org.lorvonix.smokefreebuddy.ui.module.SendRewardModule;
import org.lorvonix.smokefreebuddy.ui.module.SendRewardModule_ProvideSendRewardPresenterFactory;
import org.lorvonix.smokefreebuddy.ui.module.SendRewardModule_ProvideSendRewardViewFactory;
import org.lorvonix.smokefreebuddy.ui.presenter.SendRewardPresenter;
import org.lorvonix.smokefreebuddy.ui.view.SendRewardView;

public final class DaggerSendRewardComponent implements SendRewardComponent
{
	/**
	 * DoubleCheck caches the view, so the presenter factory sees one view per component.
	 */
	private Provider<SendRewardView> view;
	private Provider<SendRewardPresenter> presenter;

	private DaggerSendRewardComponent(final Builder builder)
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
		view = DoubleCheck.provider(SendRewardModule_ProvideSendRewardViewFactory.create(builder.module));
		// Uses the view field set on the previous line; reversing the order would hand the factory
		// null.
		presenter = DoubleCheck.provider(SendRewardModule_ProvideSendRewardPresenterFactory.create(builder.module, view));
	}

	@Override
	public void inject(final SendRewardActivity activity)
	{
		injectActivity(activity);
	}

	private SendRewardActivity injectActivity(final SendRewardActivity instance)
	{
		// The first call here creates the presenter; later injects on this component reuse it.
		SendRewardActivity_MembersInjector.injectPresenter(instance, presenter.get());

		return instance;
	}

	public static final class Builder
	{
		private SendRewardModule module;

		private Builder()
		{
		}

		public SendRewardComponent build()
		{
			if (module == null)
			{
				// Fails fast with IllegalStateException when sendRewardModule() was never called.
				throw new IllegalStateException(SendRewardModule.class.getCanonicalName() + " must be set");
			}
			return new DaggerSendRewardComponent(this);
		}

		public Builder sendRewardModule(final SendRewardModule module)
		{
			this.module = Preconditions.checkNotNull(module);
			return this;
		}
	}
}
