/*
 * Assigns the UserAPI field of an existing ProfileLoadingViewModel from a provider held since
 * construction. The static injectUserAPI is the same assignment that
 * ProfileLoadingViewModel_Factory uses right after it constructs an instance.
 */
package com.beltetia.beltetia.views.onboarding.profile.loading;

import com.beltetia.data.retrofit.service.UserAPI;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileLoadingViewModel_MembersInjector implements MembersInjector<ProfileLoadingViewModel> {
  private final Provider<UserAPI> userAPIProvider;

  public ProfileLoadingViewModel_MembersInjector(Provider<UserAPI> userAPIProvider) {
    this.userAPIProvider = userAPIProvider;
  }

  public static MembersInjector<ProfileLoadingViewModel> create(Provider<UserAPI> userAPIProvider) {
    return new ProfileLoadingViewModel_MembersInjector(userAPIProvider);
  }

  @Override
  public void injectMembers(ProfileLoadingViewModel instance) {
    // The provider is asked once per injected instance, and the field is not checked first, so
    // injecting twice overwrites the earlier UserAPI.
    injectUserAPI(instance, userAPIProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.beltetia.views.onboarding.profile.loading.ProfileLoadingViewModel.userAPI")
  public static void injectUserAPI(ProfileLoadingViewModel instance, UserAPI userAPI) {
    instance.userAPI = userAPI;
  }
}
