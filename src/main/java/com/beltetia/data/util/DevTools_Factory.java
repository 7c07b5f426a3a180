/*
 * Builds DevTools objects from a SharedPreferences provider. get reads the provider on every call
 * and passes the result straight to a new DevTools, so nothing is cached here; create and
 * newInstance offer the same steps statically.
 */
package com.beltetia.data.util;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DevTools_Factory implements Factory<DevTools> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public DevTools_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public DevTools get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static DevTools_Factory create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new DevTools_Factory(sharedPreferencesProvider);
  }

  public static DevTools newInstance(SharedPreferences sharedPreferences) {
    return new DevTools(sharedPreferences);
  }
}
