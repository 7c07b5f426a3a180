/*
 * Builds DeviceTokenController objects, but unlike the neighbouring factories it hands over the
 * MeAPI and AuthInteractor providers themselves rather than resolved objects.
 */
package com.beltetia.data.util.controllers;

import com.beltetia.data.retrofit.service.MeAPI;
import com.beltetia.domain.interactor.AuthInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DeviceTokenController_Factory implements Factory<DeviceTokenController> {
  private final Provider<MeAPI> meAPIProvider;

  private final Provider<AuthInteractor> authInteractorProvider;

  public DeviceTokenController_Factory(Provider<MeAPI> meAPIProvider,
      Provider<AuthInteractor> authInteractorProvider) {
    this.meAPIProvider = meAPIProvider;
    this.authInteractorProvider = authInteractorProvider;
  }

  @Override
  public DeviceTokenController get() {
    // Neither provider is resolved here, so building the controller creates neither dependency;
    // the controller decides if and when to call get on them. create and newInstance keep the
    // providers unresolved in the same way.
    return newInstance(meAPIProvider, authInteractorProvider);
  }

  public static DeviceTokenController_Factory create(Provider<MeAPI> meAPIProvider,
      Provider<AuthInteractor> authInteractorProvider) {
    return new DeviceTokenController_Factory(meAPIProvider, authInteractorProvider);
  }

  public static DeviceTokenController newInstance(Provider<MeAPI> meAPIProvider,
      Provider<AuthInteractor> authInteractorProvider) {
    return new DeviceTokenController(meAPIProvider, authInteractorProvider);
  }
}
