/*
 * Fills the injected Gson field of a GsonObjectResponseListener: injectMembers fetches a value
 * from the stored Provider on each call and passes it to injectGson.
 */
package org.lorvonix.smokefreebuddy.util;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GsonObjectResponseListener_MembersInjector implements MembersInjector<GsonObjectResponseListener> {
  private final Provider<Gson> gsonProvider;

  public GsonObjectResponseListener_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<GsonObjectResponseListener> create(Provider<Gson> gsonProvider) {
      return new GsonObjectResponseListener_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(GsonObjectResponseListener instance) {
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Assigns the field directly, which needs gson to stay package-private in this same package.
   */
  public static void injectGson(GsonObjectResponseListener instance, Gson gson) {
    instance.gson = gson;
  }
}
