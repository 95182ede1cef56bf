/*
 * Creates a MoodManager from the preferences and Gson providers, calling both once per get().
 * create wraps the providers, and newMoodManager builds a manager directly from given values.
 */
package org.lorvonix.smokefreebuddy.domain;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoodManager_Factory implements Factory<MoodManager> {
  private final Provider<SharedPreferences> preferencesProvider;
  private final Provider<Gson> gsonProvider;
  
  public MoodManager_Factory(Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {  
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
  }
  
  /**
   * Each call builds a new MoodManager, so sharing one instance depends on how the component
   * scopes it.
   */
  @Override public MoodManager get() {    return provideInstance(preferencesProvider, gsonProvider);
  }

  public static MoodManager provideInstance(Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
    return new MoodManager(preferencesProvider.get(), gsonProvider.get());
  }

  public static MoodManager_Factory create(Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {  
    return new MoodManager_Factory(preferencesProvider, gsonProvider);
  }

  public static MoodManager newMoodManager(SharedPreferences preferences, Gson gson) {  
    return new MoodManager(preferences, gson);
  }
}
