/*
 * Sets the presenter field of a ChoosePregeneratedMessageActivity from a provider held since
 * construction. The field is package-private, so this class shares the activity's package and
 * writes it directly.
 */
package org.lorvonix.smokefreebuddy.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.ui.presenter.ChoosePregeneratedMessagePresenter;

public final class ChoosePregeneratedMessageActivity_MembersInjector
		implements MembersInjector<ChoosePregeneratedMessageActivity>
{
	private final Provider<ChoosePregeneratedMessagePresenter> presenterProvider;

	public ChoosePregeneratedMessageActivity_MembersInjector(
			Provider<ChoosePregeneratedMessagePresenter> presenterProvider)
	{
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<ChoosePregeneratedMessageActivity> create(
			Provider<ChoosePregeneratedMessagePresenter> presenterProvider)
	{
		return new ChoosePregeneratedMessageActivity_MembersInjector(presenterProvider);
	}

	@Override
	public void injectMembers(ChoosePregeneratedMessageActivity instance)
	{
		// The provider is asked at each injection, not once at construction.
		injectPresenter(instance, presenterProvider.get());
	}

	public static void injectPresenter(
			ChoosePregeneratedMessageActivity instance,
			ChoosePregeneratedMessagePresenter presenter)
	{
		instance.presenter = presenter;
	}
}
