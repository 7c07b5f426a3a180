/*
 * Creates SelectMatchesOwnerViewModel instances from the current-user, matches and user
 * interactors. The three providers are fixed when the factory is built. Every get() asks each
 * provider for a value and passes the values, in that order, through newInstance to the
 * constructor.
 */
package com.beltetia.ui.view.media.selectmatch;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.domain.interactor.MatchesInteractor;
import com.beltetia.domain.interactor.UserInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SelectMatchesOwnerViewModel_Factory implements Factory<SelectMatchesOwnerViewModel> {
  /**
   * Supplies the first constructor argument, the current-user interactor.
   */
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<MatchesInteractor> matchInteractorProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  public SelectMatchesOwnerViewModel_Factory(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<MatchesInteractor> matchInteractorProvider,
      Provider<UserInteractor> userInteractorProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.matchInteractorProvider = matchInteractorProvider;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public SelectMatchesOwnerViewModel get() {
    // All three providers are resolved again on each call, so every get() yields a new view model.
    return newInstance(currentUserInteractorProvider.get(), matchInteractorProvider.get(), userInteractorProvider.get());
  }

  public static SelectMatchesOwnerViewModel_Factory create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<MatchesInteractor> matchInteractorProvider,
      Provider<UserInteractor> userInteractorProvider) {
    return new SelectMatchesOwnerViewModel_Factory(currentUserInteractorProvider, matchInteractorProvider, userInteractorProvider);
  }

  /**
   * Builds the view model from interactors that are already resolved, with no providers involved.
   * The get() method goes through this same method.
   */
  public static SelectMatchesOwnerViewModel newInstance(
      CurrentUserInteractor currentUserInteractor, MatchesInteractor matchInteractor,
      UserInteractor userInteractor) {
    return new SelectMatchesOwnerViewModel(currentUserInteractor, matchInteractor, userInteractor);
  }
}
