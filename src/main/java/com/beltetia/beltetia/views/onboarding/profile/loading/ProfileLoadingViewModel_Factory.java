/*
 * Builds a ProfileLoadingViewModel on each get(). The constructor takes a User from one provider,
 * and the UserAPI field is then set from the other provider through
 * ProfileLoadingViewModel_MembersInjector.
 */
package com.beltetia.beltetia.views.onboarding.profile.loading;

import com.beltetia.data.retrofit.service.UserAPI;
import com.beltetia.domain.models.user.User;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileLoadingViewModel_Factory implements Factory<ProfileLoadingViewModel> {
  private final Provider<User> userProvider;

  private final Provider<UserAPI> userAPIProvider;

  public ProfileLoadingViewModel_Factory(Provider<User> userProvider,
      Provider<UserAPI> userAPIProvider) {
    this.userProvider = userProvider;
    this.userAPIProvider = userAPIProvider;
  }

  @Override
  public ProfileLoadingViewModel get() {
    // Construction comes before field injection, so userAPI is still unset while the constructor
    // runs and cannot be used there.
    ProfileLoadingViewModel instance = newInstance(userProvider.get());
    ProfileLoadingViewModel_MembersInjector.injectUserAPI(instance, userAPIProvider.get());
    return instance;
  }

  public static ProfileLoadingViewModel_Factory create(Provider<User> userProvider,
      Provider<UserAPI> userAPIProvider) {
    return new ProfileLoadingViewModel_Factory(userProvider, userAPIProvider);
  }

  // Builds a view model without field injection, so its userAPI stays unset until injectUserAPI or
  // a members injector assigns it.
  public static ProfileLoadingViewModel newInstance(User user) {
    return new ProfileLoadingViewModel(user);
  }
}
