/*
 * Gives the edit-profile activity its presenter: the Builder must be handed a module, initialize()
 * turns the module's presenter factory into a caching provider, and inject() assigns that
 * provider's instance to the activity. There is no create() shortcut, so every component comes
 * from builder().
 */
package org.lorvonix.smokefreebuddy.ui.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.ui.activity.EditProfileActivity;
import org.lorvonix.smokefreebuddy.ui.activity.EditProfileActivity_MembersInjector;
import org.lorvonix.smokefreebuddy.ui.module.EditProfileModule;
import org.lorvonix.smokefreebuddy.ui.module.EditProfileModule_ProvideEditProfilePresenterFactory;
import org.lorvonix.smokefreebuddy.ui.presenter.EditProfilePresenter;

public final class DaggerEditProfileComponent implements EditProfileComponent
{
	/**
	 * DoubleCheck keeps the first presenter created, so repeated injects on one component share
	 * it, while separate components each create their own.
	 */
	private Provider<EditProfilePresenter> presenter;

	private DaggerEditProfileComponent(final Builder builder)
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
		presenter = DoubleCheck.provider(EditProfileModule_ProvideEditProfilePresenterFactory.create(builder.module));
	}

	@Override
	public void inject(final EditProfileActivity activity)
	{
		injectActivity(activity);
	}

	private EditProfileActivity injectActivity(final EditProfileActivity instance)
	{
		EditProfileActivity_MembersInjector.injectPresenter(instance, presenter.get());

		return instance;
	}

	public static final class Builder
	{
		private EditProfileModule module;

		private Builder()
		{
		}

		public EditProfileComponent build()
		{
			// No default module exists here, so build() fails fast with an IllegalStateException
			// naming the module class unless editProfileModule() was called first.
			if (module == null)
			{
				throw new IllegalStateException(EditProfileModule.class.getCanonicalName() + " must be set");
			}
			return new DaggerEditProfileComponent(this);
		}

		public Builder editProfileModule(final EditProfileModule module)
		{
			this.module = Preconditions.checkNotNull(module);
			return this;
		}
	}
}
