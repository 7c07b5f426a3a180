/*
 * Dagger factory that builds a FollowController by calling the module's followController method
 * with a UserAPI and a PartnerChannelsApi. The providers are stored at construction but only
 * queried when get runs. Each get asks both providers again and calls the module method again.
 */
package com.beltetia.beltetia.utils.controllers;

import com.beltetia.data.retrofit.service.PartnerChannelsApi;
import com.beltetia.data.retrofit.service.UserAPI;
import com.beltetia.data.util.controllers.FollowController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ControllersModule_FollowControllerFactory implements Factory<FollowController> {
  private final ControllersModule module;

  private final Provider<UserAPI> userAPIProvider;

  private final Provider<PartnerChannelsApi> partnerChannelsApiProvider;

  public ControllersModule_FollowControllerFactory(
      ControllersModule module,
      Provider<UserAPI> userAPIProvider,
      Provider<PartnerChannelsApi> partnerChannelsApiProvider) {
    this.module = module;
    this.userAPIProvider = userAPIProvider;
    this.partnerChannelsApiProvider = partnerChannelsApiProvider;
  }

  @Override
  public FollowController get() {
    return followController(module, userAPIProvider.get(), partnerChannelsApiProvider.get());
  }

  /**
   * Equivalent to the constructor; no dependency is resolved until get is called.
   */
  public static ControllersModule_FollowControllerFactory create(
      ControllersModule module,
      Provider<UserAPI> userAPIProvider,
      Provider<PartnerChannelsApi> partnerChannelsApiProvider) {
    return new ControllersModule_FollowControllerFactory(
        module, userAPIProvider, partnerChannelsApiProvider);
  }

  /** Proxies {@link ControllersModule#followController(UserAPI, PartnerChannelsApi)}. */
  public static FollowController followController(
      ControllersModule instance, UserAPI userAPI, PartnerChannelsApi partnerChannelsApi) {
    // Throws a NullPointerException if the module method returns null, since a provided value must
    // not be null.
    return Preconditions.checkNotNullFromProvides(instance.followController(userAPI, partnerChannelsApi));
  }
}
