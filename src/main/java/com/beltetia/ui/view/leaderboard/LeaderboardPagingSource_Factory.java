/*
 * Builds LeaderboardPagingSource objects for Dagger, resolving a JourneyLeaderboardInteractor
 * through the stored provider whenever a source is requested.
 */
package com.beltetia.ui.view.leaderboard;

import com.beltetia.domain.interactor.JourneyLeaderboardInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LeaderboardPagingSource_Factory implements Factory<LeaderboardPagingSource> {
  private final Provider<JourneyLeaderboardInteractor> leaderboardInteractorProvider;

  public LeaderboardPagingSource_Factory(
      Provider<JourneyLeaderboardInteractor> leaderboardInteractorProvider) {
    this.leaderboardInteractorProvider = leaderboardInteractorProvider;
  }

  @Override
  public LeaderboardPagingSource get() {
    // The provider is asked on each call, so every get() builds a new paging source; whether the
    // interactor is shared depends on that provider's scope.
    return newInstance(leaderboardInteractorProvider.get());
  }

  public static LeaderboardPagingSource_Factory create(
      Provider<JourneyLeaderboardInteractor> leaderboardInteractorProvider) {
    return new LeaderboardPagingSource_Factory(leaderboardInteractorProvider);
  }

  /**
   * Used when the interactor is already at hand, skipping the provider.
   */
  public static LeaderboardPagingSource newInstance(
      JourneyLeaderboardInteractor leaderboardInteractor) {
    return new LeaderboardPagingSource(leaderboardInteractor);
  }
}
