/*
 * Builds AbTestController objects from a MeApiImpl provider. Each get call resolves the provider
 * once and constructs a fresh controller; whether the MeApiImpl is shared depends on how that
 * provider is bound.
 */
package com.beltetia.data.util.controllers;

import com.beltetia.data.service.MeApiImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AbTestController_Factory implements Factory<AbTestController> {
  private final Provider<MeApiImpl> meAPIProvider;

  public AbTestController_Factory(Provider<MeApiImpl> meAPIProvider) {
    this.meAPIProvider = meAPIProvider;
  }

  @Override
  public AbTestController get() {
    return newInstance(meAPIProvider.get());
  }

  public static AbTestController_Factory create(Provider<MeApiImpl> meAPIProvider) {
    return new AbTestController_Factory(meAPIProvider);
  }

  public static AbTestController newInstance(MeApiImpl meAPI) {
    return new AbTestController(meAPI);
  }
}
