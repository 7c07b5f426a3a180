/*
 * Fills the two service fields of a MatchInputPrimerViewModel, UserAPI and MatchAPI, from
 * providers given at construction. injectMembers sets both in turn; each static setter sets one
 * field, and MatchInputPrimerViewModel_Factory calls those setters after building an instance.
 */
package com.beltetia.beltetia.views.onboarding.profile.registermatch.latest;

import com.beltetia.data.retrofit.service.MatchAPI;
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
public final class MatchInputPrimerViewModel_MembersInjector implements MembersInjector<MatchInputPrimerViewModel> {
  private final Provider<UserAPI> userAPIProvider;

  private final Provider<MatchAPI> matchAPIProvider;

  public MatchInputPrimerViewModel_MembersInjector(Provider<UserAPI> userAPIProvider,
      Provider<MatchAPI> matchAPIProvider) {
    this.userAPIProvider = userAPIProvider;
    this.matchAPIProvider = matchAPIProvider;
  }

  public static MembersInjector<MatchInputPrimerViewModel> create(
      Provider<UserAPI> userAPIProvider, Provider<MatchAPI> matchAPIProvider) {
    return new MatchInputPrimerViewModel_MembersInjector(userAPIProvider, matchAPIProvider);
  }

  @Override
  public void injectMembers(MatchInputPrimerViewModel instance) {
    // userAPI is set before matchAPI, and each provider is asked once; if the second get() throws,
    // the first field stays assigned.
    injectUserAPI(instance, userAPIProvider.get());
    injectMatchAPI(instance, matchAPIProvider.get());
  }

  // Both setters write the view model's fields directly, so matchAPI and userAPI need at least
  // package visibility, and a repeated call replaces the earlier value.
  @InjectedFieldSignature("com.beltetia.beltetia.views.onboarding.profile.registermatch.latest.MatchInputPrimerViewModel.matchAPI")
  public static void injectMatchAPI(MatchInputPrimerViewModel instance, MatchAPI matchAPI) {
    instance.matchAPI = matchAPI;
  }

  @InjectedFieldSignature("com.beltetia.beltetia.views.onboarding.profile.registermatch.latest.MatchInputPrimerViewModel.userAPI")
  public static void injectUserAPI(MatchInputPrimerViewModel instance, UserAPI userAPI) {
    instance.userAPI = userAPI;
  }
}
