/*
 * Connects the invite-from-dashboard activity to its presenter. The Builder collects a required
 * module, initialize() creates a cached view provider and then a cached presenter provider built
 * from the module and that view provider, and inject() writes the presenter into the activity.
 * Nothing is created until the first inject calls get().
 */
package org.lorvonix.smokefreebuddy.ui.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.ui.activity.InviteFromDashboardActivity;
import org.lorvonix.smokefreebuddy.ui.activity.InviteFromDashboardActivity_MembersInjector;
import org.lorvonix.smokefreebuddy.ui.module.InviteFromDashboardModule;
import org.lorvonix.smokefreebuddy.ui.module.InviteFromDashboardModule_ProvideInviteFromDashboardPresenterFactory;
import org.lorvonix.smokefreebuddy.ui.module.InviteFromDashboardModule_ProvideInviteFromDashboardViewFactory;
import org.lorvonix.smokefreebuddy.ui.presenter.InviteFromDashboardPresenter;
import org.lorvonix.smokefreebuddy.ui.view.InviteFromDashboardView;

public final class DaggerInviteFromDashboardComponent implements InviteFromDashboardComponent
{
	/**
	 * Cached by DoubleCheck, so every get() through this provider, including any made for the
	 * presenter, returns one view per component.
	 */
	private Provider<InviteFromDashboardView> view;
	private Provider<InviteFromDashboardPresenter> presenter;

	private DaggerInviteFromDashboardComponent(final Builder builder)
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
		view = DoubleCheck.provider(InviteFromDashboardModule_ProvideInviteFromDashboardViewFactory.create(builder.module));
		// Depends on view already being assigned on the line above; if the order were reversed,
		// the factory would receive null.
		presenter = DoubleCheck.provider(InviteFromDashboardModule_ProvideInviteFromDashboardPresenterFactory.create(builder.module, view));
	}

	@Override
	public void inject(final InviteFromDashboardActivity activity)
	{
		injectActivity(activity);
	}

	private InviteFromDashboardActivity injectActivity(final InviteFromDashboardActivity instance)
	{
		// Only the presenter is written into the activity; the view reaches the rest of the graph
		// solely through the presenter factory.
		InviteFromDashboardActivity_MembersInjector.injectPresenter(instance, presenter.get());

		return instance;
	}

	public static final class Builder
	{
		private InviteFromDashboardModule module;

		private Builder()
		{
		}

		public InviteFromDashboardComponent build()
		{
			if (module == null)
			{
				// The message uses the module's canonical class name, so a missing
				// inviteFromDashboardModule() call is easy to spot in the stack trace.
				throw new IllegalStateException(InviteFromDashboardModule.class.getCanonicalName() + " must be set");
			}
			return new DaggerInviteFromDashboardComponent(this);
		}

		public Builder inviteFromDashboardModule(final InviteFromDashboardModule module)
		{
			this.module = Preconditions.checkNotNull(module);
			return this;
		}
	}
}
