/*
 * Creates SuperwallApi objects: get() takes a SuperwallRestApi from the held provider and passes
 * it through newInstance to the constructor.
 */
package com.beltetia.data.service;

import com.beltetia.data.retrofit.service.SuperwallRestApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SuperwallApi_Factory implements Factory<SuperwallApi> {
  private final Provider<SuperwallRestApi> restApiProvider;

  private SuperwallApi_Factory(Provider<SuperwallRestApi> restApiProvider) {
    this.restApiProvider = restApiProvider;
  }

  @Override
  public SuperwallApi get() {
    // No instance is kept, so each call asks restApiProvider again and returns a fresh
    // SuperwallApi.
    return newInstance(restApiProvider.get());
  }

  public static SuperwallApi_Factory create(Provider<SuperwallRestApi> restApiProvider) {
    return new SuperwallApi_Factory(restApiProvider);
  }

  // Can be called on its own when a SuperwallRestApi is already at hand, skipping any provider.
  public static SuperwallApi newInstance(SuperwallRestApi restApi) {
    return new SuperwallApi(restApi);
  }
}
