/*
 * Creates MatchesViewModel instances with four dependencies: the current-user interactor, the
 * matches interactor, the current-user-teams observer and a SavedStateHandle. get reads each
 * provider once and passes the values to newInstance, which calls the constructor in that same
 * order. create wraps the four providers in a new factory.
 */
package com.beltetia.ui.view.matches;

import androidx.lifecycle.SavedStateHandle;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.domain.interactor.MatchesInteractor;
import com.beltetia.domain.interactor.ObserveCurrentUserTeams;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MatchesViewModel_Factory implements Factory<MatchesViewModel> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<MatchesInteractor> matchesInteractorProvider;

  private final Provider<ObserveCurrentUserTeams> observeCurrentUserTeamsProvider;

  /**
   * SavedStateHandle comes from the androidx lifecycle library and carries the view model's saved
   * state; this provider is read at each get.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public MatchesViewModel_Factory(Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<MatchesInteractor> matchesInteractorProvider,
      Provider<ObserveCurrentUserTeams> observeCurrentUserTeamsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.matchesInteractorProvider = matchesInteractorProvider;
    this.observeCurrentUserTeamsProvider = observeCurrentUserTeamsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MatchesViewModel get() {
    // Nothing is cached, so two calls produce two distinct view models, each built from what the
    // providers return at that moment.
    return newInstance(currentUserInteractorProvider.get(), matchesInteractorProvider.get(), observeCurrentUserTeamsProvider.get(), savedStateHandleProvider.get());
  }

  public static MatchesViewModel_Factory create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<MatchesInteractor> matchesInteractorProvider,
      Provider<ObserveCurrentUserTeams> observeCurrentUserTeamsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MatchesViewModel_Factory(currentUserInteractorProvider, matchesInteractorProvider, observeCurrentUserTeamsProvider, savedStateHandleProvider);
  }

  /**
   * Lets code that already holds the four dependencies build a view model without providers; the
   * argument order must match the constructor's.
   */
  public static MatchesViewModel newInstance(CurrentUserInteractor currentUserInteractor,
      MatchesInteractor matchesInteractor, ObserveCurrentUserTeams observeCurrentUserTeams,
      SavedStateHandle savedStateHandle) {
    return new MatchesViewModel(currentUserInteractor, matchesInteractor, observeCurrentUserTeams, savedStateHandle);
  }
}
