/*
 * Builds LeaderboardViewModel objects for Dagger, pulling a JourneyLeaderboardInteractor from its
 * provider at the moment each view model is created.
 */
package com.beltetia.ui.view.leaderboard;

import com.beltetia.domain.interactor.JourneyLeaderboardInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LeaderboardViewModel_Factory implements Factory<LeaderboardViewModel> {
  private final Provider<JourneyLeaderboardInteractor> leaderboardInteractorProvider;

  public LeaderboardViewModel_Factory(
      Provider<JourneyLeaderboardInteractor> leaderboardInteractorProvider) {
    this.leaderboardInteractorProvider = leaderboardInteractorProvider;
  }

  @Override
  public LeaderboardViewModel get() {
    // Each get() yields a new view model; how many interactors exist depends on the provider's
    // scope, not on this factory.
    return newInstance(leaderboardInteractorProvider.get());
  }

  public static LeaderboardViewModel_Factory create(
      Provider<JourneyLeaderboardInteractor> leaderboardInteractorProvider) {
    return new LeaderboardViewModel_Factory(leaderboardInteractorProvider);
  }

  /**
   * Static path for callers that already hold an interactor and need no provider.
   */
  public static LeaderboardViewModel newInstance(JourneyLeaderboardInteractor leaderboardInteractor) {
    return new LeaderboardViewModel(leaderboardInteractor);
  }
}
