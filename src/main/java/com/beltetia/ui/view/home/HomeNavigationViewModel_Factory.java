/*
 * Builds HomeNavigationViewModel instances from four providers: the current-user interactor, the
 * matches interactor, ObserveCurrentUserTeams and a SavedStateHandle. The constructor and create
 * only store the providers. Each call to get asks all four providers for a value and passes the
 * results to newInstance. newInstance in turn calls the view-model constructor with the same
 * arguments in the same order. Because of this, every get returns a new view model.
 */
package com.beltetia.ui.view.home;

import androidx.lifecycle.SavedStateHandle;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.domain.interactor.MatchesInteractor;
import com.beltetia.domain.interactor.ObserveCurrentUserTeams;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class HomeNavigationViewModel_Factory implements Factory<HomeNavigationViewModel> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<MatchesInteractor> matchesInteractorProvider;

  private final Provider<ObserveCurrentUserTeams> observeCurrentUserTeamsProvider;

  /**
   * A SavedStateHandle belongs to one particular view model. It is therefore read through a
   * provider at get time, not captured when the factory is built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public HomeNavigationViewModel_Factory(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<MatchesInteractor> matchesInteractorProvider,
      Provider<ObserveCurrentUserTeams> observeCurrentUserTeamsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.matchesInteractorProvider = matchesInteractorProvider;
    this.observeCurrentUserTeamsProvider = observeCurrentUserTeamsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public HomeNavigationViewModel get() {
    // The arguments are read in constructor order. If any provider throws, no view model is built
    // and the exception reaches whoever called get.
    return newInstance(currentUserInteractorProvider.get(), matchesInteractorProvider.get(), observeCurrentUserTeamsProvider.get(), savedStateHandleProvider.get());
  }

  public static HomeNavigationViewModel_Factory create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<MatchesInteractor> matchesInteractorProvider,
      Provider<ObserveCurrentUserTeams> observeCurrentUserTeamsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new HomeNavigationViewModel_Factory(currentUserInteractorProvider, matchesInteractorProvider, observeCurrentUserTeamsProvider, savedStateHandleProvider);
  }

  /**
   * This builds a view model from values the caller already has, with no providers involved. Code
   * that has its own dependencies can call it directly.
   */
  public static HomeNavigationViewModel newInstance(
      CurrentUserInteractor currentUserInteractor, MatchesInteractor matchesInteractor,
      ObserveCurrentUserTeams observeCurrentUserTeams, SavedStateHandle savedStateHandle) {
    return new HomeNavigationViewModel(currentUserInteractor, matchesInteractor, observeCurrentUserTeams, savedStateHandle);
  }
}
