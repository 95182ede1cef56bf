/*
 * Supplies SharedPreferences to Dagger by calling BuddyAppModule.provideSharedPreferences with the
 * Application taken from its provider. The Application is looked up again on every call, and the
 * proxy method rejects a null result.
 */
package org.lorvonix.smokefreebuddy;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BuddyAppModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
    private final BuddyAppModule module;

    private final Provider<Application> applicationProvider;

    public BuddyAppModule_ProvideSharedPreferencesFactory(BuddyAppModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public SharedPreferences get() {
        // Each call asks the provider for the Application and calls the module again; no result is
        // kept in this factory.
        return provideInstance(module, applicationProvider);
    }

    public static SharedPreferences provideInstance(BuddyAppModule module, Provider<Application> applicationProvider) {
        return proxyProvideSharedPreferences(module, applicationProvider.get());
    }

    public static BuddyAppModule_ProvideSharedPreferencesFactory create(BuddyAppModule module, Provider<Application> applicationProvider) {
        return new BuddyAppModule_ProvideSharedPreferencesFactory(module, applicationProvider);
    }

    public static SharedPreferences proxyProvideSharedPreferences(BuddyAppModule instance, Application application) {
        // checkNotNull throws a NullPointerException with this message if the module returns null,
        // so a caller never receives a null SharedPreferences from here.
        return Preconditions.checkNotNull(instance.provideSharedPreferences(application), "Cannot return null from a non-@Nullable @Provides method");
    }
}
