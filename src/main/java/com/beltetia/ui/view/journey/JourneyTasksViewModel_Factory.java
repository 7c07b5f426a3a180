/*
 * Creates JourneyTasksViewModel for Dagger from a JourneyLeaderboardInteractor. get() asks the
 * provider for an interactor and passes it through newInstance to the constructor.
 */
package com.beltetia.ui.view.journey;

import com.beltetia.domain.interactor.JourneyLeaderboardInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class JourneyTasksViewModel_Factory implements Factory<JourneyTasksViewModel> {
  /**
   * Looked up on every get() call, because the factory keeps only the provider and never the
   * resolved interactor.
   */
  private final Provider<JourneyLeaderboardInteractor> leaderboardInteractorProvider;

  public JourneyTasksViewModel_Factory(
      Provider<JourneyLeaderboardInteractor> leaderboardInteractorProvider) {
    this.leaderboardInteractorProvider = leaderboardInteractorProvider;
  }

  @Override
  public JourneyTasksViewModel get() {
    return newInstance(leaderboardInteractorProvider.get());
  }

  public static JourneyTasksViewModel_Factory create(
      Provider<JourneyLeaderboardInteractor> leaderboardInteractorProvider) {
    return new JourneyTasksViewModel_Factory(leaderboardInteractorProvider);
  }

  /**
   * Static constructor wrapper that lets callers already holding an interactor skip the provider.
   */
  public static JourneyTasksViewModel newInstance(JourneyLeaderboardInteractor leaderboardInteractor) {
    return new JourneyTasksViewModel(leaderboardInteractor);
  }
}
