/*
 * Sets the userApi field of a PlayerCompareViewModel from a javax.inject provider. injectMembers
 * asks the provider for a UserAPIImpl on every call and passes it to the static setter, which can
 * also be called on its own.
 */
package com.beltetia.beltetia.views.profile.compare;

import com.beltetia.data.service.UserAPIImpl;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PlayerCompareViewModel_MembersInjector implements MembersInjector<PlayerCompareViewModel> {
  private final Provider<UserAPIImpl> userApiProvider;

  public PlayerCompareViewModel_MembersInjector(Provider<UserAPIImpl> userApiProvider) {
    this.userApiProvider = userApiProvider;
  }

  public static MembersInjector<PlayerCompareViewModel> create(
      Provider<UserAPIImpl> userApiProvider) {
    return new PlayerCompareViewModel_MembersInjector(userApiProvider);
  }

  @Override
  public void injectMembers(PlayerCompareViewModel instance) {
    injectUserApi(instance, userApiProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.beltetia.views.profile.compare.PlayerCompareViewModel.userApi")
  public static void injectUserApi(PlayerCompareViewModel instance, UserAPIImpl userApi) {
    // Plain field assignment, so userApi must be reachable from this package and is overwritten
    // each time injection runs.
    instance.userApi = userApi;
  }
}
