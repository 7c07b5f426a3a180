/*
 * Dagger Factory that builds a FollowController from a UserAPI and a PartnerChannelsApi held as
 * providers. The component calls create once with both providers and then get on each request; get
 * pulls current values from the providers and passes them to newInstance, the one place the
 * constructor is called.
 */
package com.beltetia.data.util.controllers;

import com.beltetia.data.retrofit.service.PartnerChannelsApi;
import com.beltetia.data.retrofit.service.UserAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FollowController_Factory implements Factory<FollowController> {
  private final Provider<UserAPI> userAPIProvider;

  private final Provider<PartnerChannelsApi> partnerChannelsApiProvider;

  public FollowController_Factory(Provider<UserAPI> userAPIProvider,
      Provider<PartnerChannelsApi> partnerChannelsApiProvider) {
    this.userAPIProvider = userAPIProvider;
    this.partnerChannelsApiProvider = partnerChannelsApiProvider;
  }

  @Override
  public FollowController get() {
    // Both providers are asked on every call, so each get yields a new FollowController.
    return newInstance(userAPIProvider.get(), partnerChannelsApiProvider.get());
  }

  public static FollowController_Factory create(Provider<UserAPI> userAPIProvider,
      Provider<PartnerChannelsApi> partnerChannelsApiProvider) {
    return new FollowController_Factory(userAPIProvider, partnerChannelsApiProvider);
  }

  public static FollowController newInstance(UserAPI userAPI,
      PartnerChannelsApi partnerChannelsApi) {
    return new FollowController(userAPI, partnerChannelsApi);
  }
}
