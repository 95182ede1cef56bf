/*
 * Injects the knowledge-base activity with a presenter made from a module-backed factory. The
 * Builder must receive the module; build() then runs initialize(), which wraps the factory in
 * DoubleCheck, and inject() fetches the cached presenter for the activity.
 */
package org.lorvonix.smokefreebuddy.ui.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.ui.activity.KnowledgeBaseActivity;
import org.lorvonix.smokefreebuddy.ui.activity.KnowledgeBaseActivity_MembersInjector;
import org.lorvonix.smokefreebuddy.ui.module.KnowledgeBaseModule;
import org.lorvonix.smokefreebuddy.ui.module.KnowledgeBaseModule_ProvideKnowledgeBasePresenterFactory;
import org.lorvonix.smokefreebuddy.ui.presenter.KnowledgeBasePresenter;

public final class DaggerKnowledgeBaseComponent implements KnowledgeBaseComponent
{
	/**
	 * Holds one presenter per component instance: the first get() creates it and later calls
	 * return the same object.
	 */
	private Provider<KnowledgeBasePresenter> presenter;

	private DaggerKnowledgeBaseComponent(final Builder builder)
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
		presenter = DoubleCheck.provider(KnowledgeBaseModule_ProvideKnowledgeBasePresenterFactory.create(builder.module));
	}

	@Override
	public void inject(final KnowledgeBaseActivity activity)
	{
		injectActivity(activity);
	}

	private KnowledgeBaseActivity injectActivity(final KnowledgeBaseActivity instance)
	{
		KnowledgeBaseActivity_MembersInjector.injectPresenter(instance, presenter.get());

		return instance;
	}

	public static final class Builder
	{
		private KnowledgeBaseModule module;

		private Builder()
		{
		}

		public KnowledgeBaseComponent build()
		{
			// Building without a module throws IllegalStateException instead of substituting a
			// default one.
			if (module == null)
			{
				throw new IllegalStateException(KnowledgeBaseModule.class.getCanonicalName() + " must be set");
			}
			return new DaggerKnowledgeBaseComponent(this);
		}

		public Builder knowledgeBaseModule(final KnowledgeBaseModule module)
		{
			// Rejects null immediately through Preconditions; a later call replaces an earlier
			// module.
			this.module = Preconditions.checkNotNull(module);
			return this;
		}
	}
}
