/*
 * Creates TeamsLoader instances for Dagger from a club interactor provider and a league interactor
 * provider. create() only stores the providers. Each get() reads the club provider and then the
 * league provider and builds a new loader through newInstance. Its product type matches the
 * Provider<TeamsLoader> that TeamsListViewModel_Factory takes, so one loader is built for each
 * list view model obtained that way.
 */
package com.beltetia.ui.view.teams;

import com.beltetia.domain.interactor.ClubInteractor;
import com.beltetia.domain.interactor.LeagueInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TeamsLoader_Factory implements Factory<TeamsLoader> {
  private final Provider<ClubInteractor> clubInteractorProvider;

  private final Provider<LeagueInteractor> leagueInteractorProvider;

  private TeamsLoader_Factory(Provider<ClubInteractor> clubInteractorProvider,
      Provider<LeagueInteractor> leagueInteractorProvider) {
    this.clubInteractorProvider = clubInteractorProvider;
    this.leagueInteractorProvider = leagueInteractorProvider;
  }

  @Override
  public TeamsLoader get() {
    // No caching here: every call constructs a new TeamsLoader. Any sharing comes only from how
    // the two interactor providers are scoped.
    return newInstance(clubInteractorProvider.get(), leagueInteractorProvider.get());
  }

  public static TeamsLoader_Factory create(Provider<ClubInteractor> clubInteractorProvider,
      Provider<LeagueInteractor> leagueInteractorProvider) {
    return new TeamsLoader_Factory(clubInteractorProvider, leagueInteractorProvider);
  }

  public static TeamsLoader newInstance(ClubInteractor clubInteractor,
      LeagueInteractor leagueInteractor) {
    return new TeamsLoader(clubInteractor, leagueInteractor);
  }
}
