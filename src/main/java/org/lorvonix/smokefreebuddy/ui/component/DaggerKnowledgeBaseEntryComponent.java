/*
 * Gives the knowledge-base entry activity its presenter. A required module goes into the Builder,
 * initialize() wraps that module's presenter factory in a caching provider, and each inject()
 * reads the presenter from it and assigns it to the activity.
 */
package org.lorvonix.smokefreebuddy.ui.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.ui.activity.KnowledgeBaseEntryActivity;
import org.lorvonix.smokefreebuddy.ui.activity.KnowledgeBaseEntryActivity_MembersInjector;
import org.lorvonix.smokefreebuddy.ui.module.KnowledgeBaseEntryModule;
import org.lorvonix.smokefreebuddy.ui.module.KnowledgeBaseEntryModule_ProvideKnowledgeBaseEntryPresenterFactory;
import org.lorvonix.smokefreebuddy.ui.presenter.KnowledgeBaseEntryPresenter;

public final class DaggerKnowledgeBaseEntryComponent implements KnowledgeBaseEntryComponent
{
	/**
	 * Because of DoubleCheck, injecting two activities with the same component gives both the same
	 * presenter; a fresh component is needed for a separate one.
	 */
	private Provider<KnowledgeBaseEntryPresenter> presenter;

	private DaggerKnowledgeBaseEntryComponent(final Builder builder)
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
		presenter = DoubleCheck.provider(KnowledgeBaseEntryModule_ProvideKnowledgeBaseEntryPresenterFactory.create(builder.module));
	}

	@Override
	public void inject(final KnowledgeBaseEntryActivity activity)
	{
		injectActivity(activity);
	}

	private KnowledgeBaseEntryActivity injectActivity(final KnowledgeBaseEntryActivity instance)
	{
		KnowledgeBaseEntryActivity_MembersInjector.injectPresenter(instance, presenter.get());

		return instance;
	}

	public static final class Builder
	{
		private KnowledgeBaseEntryModule module;

		private Builder()
		{
		}

		public KnowledgeBaseEntryComponent build()
		{
			if (module == null)
			{
				// Fails with IllegalStateException when knowledgeBaseEntryModule() was never
				// called, since no default module is built here.
				throw new IllegalStateException(KnowledgeBaseEntryModule.class.getCanonicalName() + " must be set");
			}
			return new DaggerKnowledgeBaseEntryComponent(this);
		}

		public Builder knowledgeBaseEntryModule(final KnowledgeBaseEntryModule module)
		{
			// Null fails here through Preconditions rather than later inside the factory.
			this.module = Preconditions.checkNotNull(module);
			return this;
		}
	}
}
