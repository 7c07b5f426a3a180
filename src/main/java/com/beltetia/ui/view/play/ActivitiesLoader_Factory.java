/*
 * Builds ActivitiesLoader instances for Dagger from four interactor providers kept in final
 * fields. create stores the providers. get reads the providers in a fixed order (play, team,
 * league, current user) and passes the results to newInstance, which calls the ActivitiesLoader
 * constructor with the arguments in that same order. Apart from the providers the factory holds no
 * state and caches nothing, so each get call constructs a new loader.
 */
package com.beltetia.ui.view.play;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.domain.interactor.LeagueInteractor;
import com.beltetia.domain.interactor.PlayInteractor;
import com.beltetia.domain.interactor.TeamInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivitiesLoader_Factory implements Factory<ActivitiesLoader> {
  private final Provider<PlayInteractor> playInteractorProvider;

  private final Provider<TeamInteractor> teamInteractorProvider;

  private final Provider<LeagueInteractor> leagueInteractorProvider;

  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private ActivitiesLoader_Factory(Provider<PlayInteractor> playInteractorProvider,
      Provider<TeamInteractor> teamInteractorProvider,
      Provider<LeagueInteractor> leagueInteractorProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    this.playInteractorProvider = playInteractorProvider;
    this.teamInteractorProvider = teamInteractorProvider;
    this.leagueInteractorProvider = leagueInteractorProvider;
    this.currentUserInteractorProvider = currentUserInteractorProvider;
  }

  @Override
  public ActivitiesLoader get() {
    // Argument order must match the parameter order of newInstance and the constructor. All four
    // providers are read on every call.
    return newInstance(playInteractorProvider.get(), teamInteractorProvider.get(), leagueInteractorProvider.get(), currentUserInteractorProvider.get());
  }

  /**
   * The only way to obtain the factory, since the constructor is private. A caller wires it once
   * and then calls get whenever it needs a loader.
   */
  public static ActivitiesLoader_Factory create(Provider<PlayInteractor> playInteractorProvider,
      Provider<TeamInteractor> teamInteractorProvider,
      Provider<LeagueInteractor> leagueInteractorProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    return new ActivitiesLoader_Factory(playInteractorProvider, teamInteractorProvider, leagueInteractorProvider, currentUserInteractorProvider);
  }

  /**
   * Static path for building a loader from interactors the caller already holds, skipping the
   * providers.
   */
  public static ActivitiesLoader newInstance(PlayInteractor playInteractor,
      TeamInteractor teamInteractor, LeagueInteractor leagueInteractor,
      CurrentUserInteractor currentUserInteractor) {
    return new ActivitiesLoader(playInteractor, teamInteractor, leagueInteractor, currentUserInteractor);
  }
}
