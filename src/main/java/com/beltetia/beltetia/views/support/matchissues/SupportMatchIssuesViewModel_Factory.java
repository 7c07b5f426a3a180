/*
 * Builds SupportMatchIssuesViewModel instances by constructor injection. Each get() asks
 * leagueInteractorProvider for a LeagueInteractor and passes it to newInstance, which calls the
 * constructor. create and newInstance are static entry points for wiring code.
 */
package com.beltetia.beltetia.views.support.matchissues;

import com.beltetia.domain.interactor.LeagueInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SupportMatchIssuesViewModel_Factory implements Factory<SupportMatchIssuesViewModel> {
  private final Provider<LeagueInteractor> leagueInteractorProvider;

  public SupportMatchIssuesViewModel_Factory(Provider<LeagueInteractor> leagueInteractorProvider) {
    this.leagueInteractorProvider = leagueInteractorProvider;
  }

  /**
   * Returns a new view model on every call. Whether they share one LeagueInteractor depends on the
   * provider's scope.
   */
  @Override
  public SupportMatchIssuesViewModel get() {
    return newInstance(leagueInteractorProvider.get());
  }

  public static SupportMatchIssuesViewModel_Factory create(
      Provider<LeagueInteractor> leagueInteractorProvider) {
    return new SupportMatchIssuesViewModel_Factory(leagueInteractorProvider);
  }

  /**
   * Skips the provider, so the caller supplies the interactor.
   */
  public static SupportMatchIssuesViewModel newInstance(LeagueInteractor leagueInteractor) {
    return new SupportMatchIssuesViewModel(leagueInteractor);
  }
}
