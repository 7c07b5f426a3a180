/*
 * Creates MatchSelectionViewModel objects for the dependency graph from a play interactor and a
 * current-user interactor. create wraps the two providers in a new factory. Each get() resolves
 * both providers again and forwards the results to newInstance, which is the only place the
 * constructor is called. The static newInstance can be used on its own when the interactors are
 * already at hand.
 */
package com.beltetia.ui.view.onboarding.screens;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.domain.interactor.PlayInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MatchSelectionViewModel_Factory implements Factory<MatchSelectionViewModel> {
  private final Provider<PlayInteractor> playInteractorProvider;

  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private MatchSelectionViewModel_Factory(Provider<PlayInteractor> playInteractorProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    this.playInteractorProvider = playInteractorProvider;
    this.currentUserInteractorProvider = currentUserInteractorProvider;
  }

  @Override
  public MatchSelectionViewModel get() {
    // Order matters because newInstance is positional: PlayInteractor goes first,
    // CurrentUserInteractor second. Each call asks the providers again, so sharing depends on
    // their scoping.
    return newInstance(playInteractorProvider.get(), currentUserInteractorProvider.get());
  }

  public static MatchSelectionViewModel_Factory create(
      Provider<PlayInteractor> playInteractorProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    return new MatchSelectionViewModel_Factory(playInteractorProvider, currentUserInteractorProvider);
  }

  public static MatchSelectionViewModel newInstance(PlayInteractor playInteractor,
      CurrentUserInteractor currentUserInteractor) {
    return new MatchSelectionViewModel(playInteractor, currentUserInteractor);
  }
}
