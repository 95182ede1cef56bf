/*
 * Supplies the app-wide objects for BuddyAppComponent: the application itself, default
 * SharedPreferences, a Gson instance, and the managers and notification and alarm helpers built
 * from them. Every provider is @Singleton, so within one component each object is created once and
 * shared. For example, ContextManager and ProfileManager receive the same SharedPreferences and
 * the same Gson. The Application binding is the BuddyApplication passed to the constructor,
 * re-exposed by provideApplication, and the remaining providers depend on it.
 */
package org.lorvonix.smokefreebuddy;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import org.lorvonix.smokefreebuddy.domain.ContextManager;
import org.lorvonix.smokefreebuddy.domain.InvitationManager;
import org.lorvonix.smokefreebuddy.domain.ProfileManager;
import org.lorvonix.smokefreebuddy.service.SFBFirebaseMessagingService;
import org.lorvonix.smokefreebuddy.util.AlarmScheduler;
import org.lorvonix.smokefreebuddy.util.LocalNotificationBroadcaster;
import org.lorvonix.smokefreebuddy.util.LocalNotificationSender;

@Module
public class BuddyAppModule {

    /**
     * The application given at construction. It is the source of both the BuddyApplication binding
     * and, through provideApplication, the Application binding.
     */
    protected BuddyApplication app;

    public BuddyAppModule(BuddyApplication app) {
        this.app = app;
    }

    @Provides
    @Singleton
    public BuddyApplication provideBuddyApplication() {
        return app;
    }

    @Provides
    @Singleton
    public SharedPreferences provideSharedPreferences(Application application) {
        return PreferenceManager.getDefaultSharedPreferences(application.getApplicationContext());
    }

    @Provides
    @Singleton
    public Gson provideGson() {
        return new Gson();
    }

    @Provides
    @Singleton
    public SFBFirebaseMessagingService provideSFBFirebaseMessagingService() {
        return new SFBFirebaseMessagingService();
    }

    @Provides
    @Singleton
    public ContextManager provideContextManager(SharedPreferences preferences, Gson gson) {
        return new ContextManager(preferences, gson);
    }

    @Provides
    @Singleton
    public InvitationManager provideInvitationManager(SharedPreferences preferences) {
        return new InvitationManager(preferences);
    }

    @Provides
    @Singleton
    public ProfileManager provideProfileManager(SharedPreferences preferences, Gson gson) {
        return new ProfileManager(preferences, gson);
    }

    @Provides
    @Singleton
    public LocalNotificationSender provideLocalNotificationSender(Application application,
                                                                         ContextManager contextManager) {
        // Builds the sender from the module's app field rather than the application parameter.
        // Both refer to the same object, because provideApplication returns the instance that
        // provideBuddyApplication gives back.
        return new LocalNotificationSender(app, contextManager);
    }


    @Provides
    @Singleton
    public LocalNotificationBroadcaster provideLocalNotificationBroadcaster(Application application) {
        return new LocalNotificationBroadcaster(application);
    }

    @Provides
    @Singleton
    public AlarmScheduler provideAlarmScheduler(Application application) {
        return new AlarmScheduler(application);
    }

    @Provides
    @Singleton
    public Application provideApplication(BuddyApplication buddyApplication){
        return buddyApplication;
    }
}
