/*
 * Fills the injected Gson field of a GsonArrayResponseListener: injectMembers fetches a value from
 * the stored Provider on each call and passes it to injectGson.
 */
package org.lorvonix.smokefreebuddy.util;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GsonArrayResponseListener_MembersInjector implements MembersInjector<GsonArrayResponseListener> {
  private final Provider<Gson> gsonProvider;

  public GsonArrayResponseListener_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<GsonArrayResponseListener> create(Provider<Gson> gsonProvider) {
      return new GsonArrayResponseListener_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(GsonArrayResponseListener instance) {
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Assigns the field directly, which needs gson to stay package-private in this same package.
   */
  public static void injectGson(GsonArrayResponseListener instance, Gson gson) {
    instance.gson = gson;
  }
}
