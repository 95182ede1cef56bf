/*
 * Dagger members injector that fills the two @Inject fields of LocalNotificationReceiver; that
 * receiver calls the application component's inject from its own constructor instead of using
 * constructor injection. injectMembers takes one instance from each provider and passes it to the
 * matching static setter, which writes the field directly. The sender is set before the profile
 * manager. The static setters can also be called on their own with values the caller already has,
 * bypassing the providers.
 */
package org.lorvonix.smokefreebuddy.receiver;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.domain.ProfileManager;
import org.lorvonix.smokefreebuddy.util.LocalNotificationSender;

public final class LocalNotificationReceiver_MembersInjector implements MembersInjector<LocalNotificationReceiver> {

    private final Provider<LocalNotificationSender> localNotificationSenderProvider;
    private final Provider<ProfileManager> profileManagerProvider;

    public LocalNotificationReceiver_MembersInjector(Provider<LocalNotificationSender> localNotificationSenderProvider,
                                                     Provider<ProfileManager> profileManagerProvider) {
        this.localNotificationSenderProvider = localNotificationSenderProvider;
        this.profileManagerProvider = profileManagerProvider;
    }

    public static MembersInjector<LocalNotificationReceiver> create(
            Provider<LocalNotificationSender> localNotificationSenderProvider,
                                                                    Provider<ProfileManager> profileManagerProvider) {
        return new LocalNotificationReceiver_MembersInjector(
                localNotificationSenderProvider, profileManagerProvider);
    }

    @Override
    public void injectMembers(LocalNotificationReceiver instance) {
        // Both providers are queried on every injectMembers call, so each receiver gets whatever
        // its provider returns at that moment.
        injectLocalNotificationSender(instance, localNotificationSenderProvider.get());
        injectProfileManager(instance, profileManagerProvider.get());
    }

    public static void injectLocalNotificationSender(LocalNotificationReceiver instance,
                                                     LocalNotificationSender localNotificationSender) {
        // This direct field write works only while the receiver's fields stay non-private and in
        // this package.
        instance.localNotificationSender = localNotificationSender;
    }

    public static void injectProfileManager(LocalNotificationReceiver instance,
                                            ProfileManager profileManager) {
        instance.profileManager = profileManager;
    }
}
