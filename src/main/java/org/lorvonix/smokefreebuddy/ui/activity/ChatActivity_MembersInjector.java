/*
 * Fills the three @Inject fields of a ChatActivity from providers: the presenter, the local
 * broadcast receiver and the notification receiver. The providers are held from construction, and
 * injectMembers asks each one for a value only when it runs, so the activity gets whatever each
 * provider returns at that moment. The static inject methods write straight into the
 * package-private fields, which is why this class sits in the same package as the activity.
 */
package org.lorvonix.smokefreebuddy.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.receiver.ChatLocalReceiver;
import org.lorvonix.smokefreebuddy.receiver.ChatMessageNotificationReceiver;
import org.lorvonix.smokefreebuddy.ui.presenter.ChatPresenter;

public final class ChatActivity_MembersInjector
		implements MembersInjector<ChatActivity>
{
	/**
	 * Providers are stored instead of values, so nothing is resolved until injectMembers runs.
	 */
	private final Provider<ChatPresenter> presenterProvider;
	private final Provider<ChatLocalReceiver> localReceiverProvider;
	private final Provider<ChatMessageNotificationReceiver>
			notificationReceiverProvider;

	public ChatActivity_MembersInjector(
			Provider<ChatPresenter> presenterProvider,
			Provider<ChatLocalReceiver> localReceiverProvider,
			Provider<ChatMessageNotificationReceiver> notificationReceiverProvider)
	{
		this.presenterProvider = presenterProvider;
		this.localReceiverProvider = localReceiverProvider;
		this.notificationReceiverProvider = notificationReceiverProvider;
	}

	public static MembersInjector<ChatActivity> create(
			Provider<ChatPresenter> presenterProvider,
			Provider<ChatLocalReceiver> localReceiverProvider,
			Provider<ChatMessageNotificationReceiver> notificationReceiverProvider)
	{
		return new ChatActivity_MembersInjector(
				presenterProvider, localReceiverProvider, notificationReceiverProvider);
	}

	@Override
	public void injectMembers(ChatActivity instance)
	{
		// ChatActivity reads presenter right after injection in onCreate, so every field must be
		// set here before that call returns.
		injectPresenter(instance, presenterProvider.get());
		injectChatLocalReceiver(instance, localReceiverProvider.get());
		injectChatMessageNotificationReceiver(
				instance, notificationReceiverProvider.get());
	}

	/**
	 * Static so a caller can set one field without building a whole injector.
	 */
	public static void injectPresenter(
			ChatActivity instance, ChatPresenter presenter)
	{
		instance.presenter = presenter;
	}

	public static void injectChatLocalReceiver(
			ChatActivity instance, ChatLocalReceiver localReceiver)
	{
		instance.localReceiver = localReceiver;
	}

	public static void injectChatMessageNotificationReceiver(
			ChatActivity instance,
			ChatMessageNotificationReceiver notificationReceiver)
	{
		instance.notificationReceiver = notificationReceiver;
	}
}
