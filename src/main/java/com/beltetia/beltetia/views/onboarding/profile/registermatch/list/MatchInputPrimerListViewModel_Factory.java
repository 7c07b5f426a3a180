/*
 * Builds MatchInputPrimerListViewModel instances for Dagger. get constructs the view model from a
 * team slug, then sets its teamAPI field through the members injector. Each get call reads both
 * providers again and keeps no instance of its own.
 */
package com.beltetia.beltetia.views.onboarding.profile.registermatch.list;

import com.beltetia.data.service.TeamApiImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MatchInputPrimerListViewModel_Factory implements Factory<MatchInputPrimerListViewModel> {
  private final Provider<String> teamSlugProvider;

  private final Provider<TeamApiImpl> teamAPIProvider;

  public MatchInputPrimerListViewModel_Factory(Provider<String> teamSlugProvider,
      Provider<TeamApiImpl> teamAPIProvider) {
    this.teamSlugProvider = teamSlugProvider;
    this.teamAPIProvider = teamAPIProvider;
  }

  @Override
  public MatchInputPrimerListViewModel get() {
    MatchInputPrimerListViewModel instance = newInstance(teamSlugProvider.get());
    // teamAPI is assigned only after the constructor returns, so code in the constructor does not
    // see this value.
    MatchInputPrimerListViewModel_MembersInjector.injectTeamAPI(instance, teamAPIProvider.get());
    return instance;
  }

  public static MatchInputPrimerListViewModel_Factory create(Provider<String> teamSlugProvider,
      Provider<TeamApiImpl> teamAPIProvider) {
    return new MatchInputPrimerListViewModel_Factory(teamSlugProvider, teamAPIProvider);
  }

  public static MatchInputPrimerListViewModel newInstance(String teamSlug) {
    return new MatchInputPrimerListViewModel(teamSlug);
  }
}
