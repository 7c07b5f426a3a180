/*
 * Dagger-generated factory that builds a JourneyLeaderboardApiImpl from a JourneyLeaderboardApiGql
 * and a CurrentUserInteractor. get() pulls one value from each provider on every call and passes
 * them to newInstance, so no instance is kept between calls. create only wraps the two providers.
 */
package com.beltetia.data.service;

import com.beltetia.data.retrofit.service.JourneyLeaderboardApiGql;
import com.beltetia.domain.currentuser.CurrentUserInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class JourneyLeaderboardApiImpl_Factory implements Factory<JourneyLeaderboardApiImpl> {
  private final Provider<JourneyLeaderboardApiGql> leaderboardAPIProvider;

  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  public JourneyLeaderboardApiImpl_Factory(
      Provider<JourneyLeaderboardApiGql> leaderboardAPIProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    this.leaderboardAPIProvider = leaderboardAPIProvider;
    this.currentUserInteractorProvider = currentUserInteractorProvider;
  }

  @Override
  public JourneyLeaderboardApiImpl get() {
    // The leaderboard API is obtained before the current-user interactor, matching the
    // constructor's parameter order. A provider that throws stops construction before the next
    // provider is asked.
    return newInstance(leaderboardAPIProvider.get(), currentUserInteractorProvider.get());
  }

  public static JourneyLeaderboardApiImpl_Factory create(
      Provider<JourneyLeaderboardApiGql> leaderboardAPIProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    return new JourneyLeaderboardApiImpl_Factory(leaderboardAPIProvider, currentUserInteractorProvider);
  }

  public static JourneyLeaderboardApiImpl newInstance(JourneyLeaderboardApiGql leaderboardAPI,
      CurrentUserInteractor currentUserInteractor) {
    return new JourneyLeaderboardApiImpl(leaderboardAPI, currentUserInteractor);
  }
}
