/*
 * Dagger factory that builds AuthClient from four providers. Its get method resolves three of them
 * at call time and hands the MeApiImpl provider through unresolved, so AuthClient receives a
 * Provider and decides when to call get on it.
 */
package com.beltetia.data.authentication;

import android.content.SharedPreferences;

import com.beltetia.data.retrofit.service.AuthAPI;
import com.beltetia.data.service.MeApiImpl;
import com.beltetia.data.util.controllers.DeviceTokenController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AuthClient_Factory implements Factory<AuthClient> {
  private final Provider<AuthAPI> authAPIProvider;

  private final Provider<MeApiImpl> meAPIProvider;

  private final Provider<DeviceTokenController> deviceTokenControllerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AuthClient_Factory(Provider<AuthAPI> authAPIProvider,
      Provider<MeApiImpl> meAPIProvider,
      Provider<DeviceTokenController> deviceTokenControllerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.authAPIProvider = authAPIProvider;
    this.meAPIProvider = meAPIProvider;
    this.deviceTokenControllerProvider = deviceTokenControllerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AuthClient get() {
    // Every call builds a fresh AuthClient and calls get on the other three providers at that
    // moment. The MeApiImpl provider is passed as a Provider, so no MeApiImpl is obtained during
    // this construction step.
    return newInstance(authAPIProvider.get(), meAPIProvider, deviceTokenControllerProvider.get(), sharedPreferencesProvider.get());
  }

  public static AuthClient_Factory create(Provider<AuthAPI> authAPIProvider,
      Provider<MeApiImpl> meAPIProvider, Provider<DeviceTokenController> deviceTokenControllerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AuthClient_Factory(authAPIProvider, meAPIProvider, deviceTokenControllerProvider, sharedPreferencesProvider);
  }

  /**
   * Can be called without a factory, but the caller must still supply a Provider for MeApiImpl
   * rather than an instance, while the other three arguments are plain instances.
   */
  public static AuthClient newInstance(AuthAPI authAPI, Provider<MeApiImpl> meAPI,
      DeviceTokenController deviceTokenController, SharedPreferences sharedPreferences) {
    return new AuthClient(authAPI, meAPI, deviceTokenController, sharedPreferences);
  }
}
