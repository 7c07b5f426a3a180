/*
 * Builds MatchPageViewModel instances for the dependency graph from four stored providers. Each
 * get call asks every provider for a value and passes the values to newInstance, which calls the
 * view model constructor. The static create method builds the factory itself from the same four
 * providers, and newInstance serves callers that already hold the dependencies.
 */
package com.beltetia.ui.view.matches.page;

import android.app.Application;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.domain.interactor.MatchInteractor;
import com.beltetia.domain.interactor.MeInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MatchPageViewModel_Factory implements Factory<MatchPageViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<MatchInteractor> matchesAPIProvider;

  private final Provider<MeInteractor> meAPIProvider;

  public MatchPageViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<MatchInteractor> matchesAPIProvider, Provider<MeInteractor> meAPIProvider) {
    this.applicationProvider = applicationProvider;
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.matchesAPIProvider = matchesAPIProvider;
    this.meAPIProvider = meAPIProvider;
  }

  @Override
  public MatchPageViewModel get() {
    // Providers are asked in the order application, current user, match interactor, me interactor,
    // matching the constructor parameters. Each call builds a new view model; whether the
    // dependencies are new depends on each provider's scope.
    return newInstance(applicationProvider.get(), currentUserInteractorProvider.get(), matchesAPIProvider.get(), meAPIProvider.get());
  }

  public static MatchPageViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<MatchInteractor> matchesAPIProvider, Provider<MeInteractor> meAPIProvider) {
    return new MatchPageViewModel_Factory(applicationProvider, currentUserInteractorProvider, matchesAPIProvider, meAPIProvider);
  }

  /**
   * Needs no providers, so code already holding the four dependencies can build the view model
   * directly; get routes through here so both paths use the same constructor call.
   */
  public static MatchPageViewModel newInstance(Application application,
      CurrentUserInteractor currentUserInteractor, MatchInteractor matchesAPI,
      MeInteractor meAPI) {
    return new MatchPageViewModel(application, currentUserInteractor, matchesAPI, meAPI);
  }
}
