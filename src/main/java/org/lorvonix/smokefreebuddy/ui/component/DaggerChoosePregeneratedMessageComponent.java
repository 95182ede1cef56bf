/*
 * Gives the message-choosing activity its presenter: a Builder holds a module, the constructor
 * passes the builder to initialize(), which wraps the module's presenter factory in a caching
 * provider, and inject() hands the cached presenter to the activity. Because build() supplies a
 * default module when none was set, create() works with no setup at all.
 */
package org.lorvonix.smokefreebuddy.ui.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.ui.activity.ChoosePregeneratedMessageActivity;
import org.lorvonix.smokefreebuddy.ui.activity.ChoosePregeneratedMessageActivity_MembersInjector;
import org.lorvonix.smokefreebuddy.ui.module.ChoosePregeneratedMessageModule;
import org.lorvonix.smokefreebuddy.ui.module.ChoosePregeneratedMessageModule_ProvidePregeneratedMessagePresenterFactory;
import org.lorvonix.smokefreebuddy.ui.presenter.ChoosePregeneratedMessagePresenter;

public final class DaggerChoosePregeneratedMessageComponent implements ChoosePregeneratedMessageComponent
{
	/**
	 * Wrapped by DoubleCheck, so the first get() builds the presenter and every later inject on
	 * this same component gets that instance back.
	 */
	private Provider<ChoosePregeneratedMessagePresenter> presenter;

	private DaggerChoosePregeneratedMessageComponent(final Builder builder)
	{
		this.initialize(builder);
	}

	public static Builder builder()
	{
		return new Builder();
	}

	public static ChoosePregeneratedMessageComponent create()
	{
		return new Builder().build();
	}

	@SuppressWarnings("unchecked")
	private void initialize(final Builder builder)
	{
		presenter = DoubleCheck.provider(ChoosePregeneratedMessageModule_ProvidePregeneratedMessagePresenterFactory.create(builder.module));
	}

	@Override
	public void inject(final ChoosePregeneratedMessageActivity activity)
	{
		injectActivity(activity);
	}

	private ChoosePregeneratedMessageActivity injectActivity(final ChoosePregeneratedMessageActivity instance)
	{
		ChoosePregeneratedMessageActivity_MembersInjector.injectPresenter(instance, presenter.get());

		return instance;
	}

	public static final class Builder
	{
		private ChoosePregeneratedMessageModule module;

		private Builder()
		{
		}

		public ChoosePregeneratedMessageComponent build()
		{
			// With no module given, a default one is made and kept in the builder, so a second
			// build() on the same builder reuses that module object.
			if (module == null)
			{
				this.module = new ChoosePregeneratedMessageModule();
			}
			return new DaggerChoosePregeneratedMessageComponent(this);
		}

		public Builder choosePregeneratedMessageModule(final ChoosePregeneratedMessageModule module)
		{
			// A null module fails here with a NullPointerException rather than later inside the
			// factory; calling this twice keeps only the last module.
			this.module = Preconditions.checkNotNull(module);
			return this;
		}
	}
}
