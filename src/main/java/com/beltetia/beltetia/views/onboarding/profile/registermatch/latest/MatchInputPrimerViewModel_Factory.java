/*
 * Creates MatchInputPrimerViewModel instances. get() reads a User and two Strings from providers
 * to call the constructor, then sets the UserAPI and MatchAPI fields through
 * MatchInputPrimerViewModel_MembersInjector's static setters. Of the five providers held, three
 * feed constructor arguments and two feed fields.
 */
package com.beltetia.beltetia.views.onboarding.profile.registermatch.latest;

import com.beltetia.data.retrofit.service.MatchAPI;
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
public final class MatchInputPrimerViewModel_Factory implements Factory<MatchInputPrimerViewModel> {
  private final Provider<User> userProvider;

  // Both slug providers have the same type, so only their position in the constructor and in
  // create decides which becomes the team slug and which the previous match slug; swapping them
  // would still compile.
  private final Provider<String> teamSlugProvider;

  private final Provider<String> previousMatchSlugProvider;

  private final Provider<UserAPI> userAPIProvider;

  private final Provider<MatchAPI> matchAPIProvider;

  public MatchInputPrimerViewModel_Factory(Provider<User> userProvider,
      Provider<String> teamSlugProvider, Provider<String> previousMatchSlugProvider,
      Provider<UserAPI> userAPIProvider, Provider<MatchAPI> matchAPIProvider) {
    this.userProvider = userProvider;
    this.teamSlugProvider = teamSlugProvider;
    this.previousMatchSlugProvider = previousMatchSlugProvider;
    this.userAPIProvider = userAPIProvider;
    this.matchAPIProvider = matchAPIProvider;
  }

  @Override
  public MatchInputPrimerViewModel get() {
    // Arguments go in the order user, team slug, previous match slug, the same order as
    // newInstance and the view model's constructor.
    MatchInputPrimerViewModel instance = newInstance(userProvider.get(), teamSlugProvider.get(), previousMatchSlugProvider.get());
    // Fields are set only after construction, so neither API is available inside the view model's
    // constructor; userAPI is assigned before matchAPI.
    MatchInputPrimerViewModel_MembersInjector.injectUserAPI(instance, userAPIProvider.get());
    MatchInputPrimerViewModel_MembersInjector.injectMatchAPI(instance, matchAPIProvider.get());
    return instance;
  }

  public static MatchInputPrimerViewModel_Factory create(Provider<User> userProvider,
      Provider<String> teamSlugProvider, Provider<String> previousMatchSlugProvider,
      Provider<UserAPI> userAPIProvider, Provider<MatchAPI> matchAPIProvider) {
    return new MatchInputPrimerViewModel_Factory(userProvider, teamSlugProvider, previousMatchSlugProvider, userAPIProvider, matchAPIProvider);
  }

  // Builds a view model without field injection, so userAPI and matchAPI stay unset until the
  // static setters or a members injector assign them.
  public static MatchInputPrimerViewModel newInstance(User user, String teamSlug,
      String previousMatchSlug) {
    return new MatchInputPrimerViewModel(user, teamSlug, previousMatchSlug);
  }
}
