/*
 * Builds PlayersLoader instances for the dependency graph. It holds one provider for each
 * constructor argument and resolves all three every time get() runs. create() wires the providers
 * once, when the graph is set up. newInstance() is the plain constructor call that get() delegates
 * to, so both paths build the loader the same way.
 */
package com.beltetia.ui.view.players;

import com.beltetia.domain.interactor.ClubInteractor;
import com.beltetia.domain.interactor.MatchInteractor;
import com.beltetia.domain.interactor.TeamInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlayersLoader_Factory implements Factory<PlayersLoader> {
  private final Provider<TeamInteractor> teamInteractorProvider;

  private final Provider<ClubInteractor> clubInteractorProvider;

  private final Provider<MatchInteractor> matchInteractorProvider;

  private PlayersLoader_Factory(Provider<TeamInteractor> teamInteractorProvider,
      Provider<ClubInteractor> clubInteractorProvider,
      Provider<MatchInteractor> matchInteractorProvider) {
    this.teamInteractorProvider = teamInteractorProvider;
    this.clubInteractorProvider = clubInteractorProvider;
    this.matchInteractorProvider = matchInteractorProvider;
  }

  @Override
  public PlayersLoader get() {
    // Each call asks every provider again, in team, club, match order. Whether interactors are
    // shared between loaders therefore depends on how those providers are scoped, not on this
    // factory.
    return newInstance(teamInteractorProvider.get(), clubInteractorProvider.get(), matchInteractorProvider.get());
  }

  public static PlayersLoader_Factory create(Provider<TeamInteractor> teamInteractorProvider,
      Provider<ClubInteractor> clubInteractorProvider,
      Provider<MatchInteractor> matchInteractorProvider) {
    return new PlayersLoader_Factory(teamInteractorProvider, clubInteractorProvider, matchInteractorProvider);
  }

  /**
   * Callers that already hold the three interactors can use this directly and skip the providers.
   */
  public static PlayersLoader newInstance(TeamInteractor teamInteractor,
      ClubInteractor clubInteractor, MatchInteractor matchInteractor) {
    return new PlayersLoader(teamInteractor, clubInteractor, matchInteractor);
  }
}
