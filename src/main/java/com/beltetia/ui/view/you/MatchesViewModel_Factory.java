/*
 * Builds MatchesViewModel instances for the dependency graph. create captures one provider per
 * constructor argument. Each get call pulls a value from both providers and passes them to
 * newInstance, which calls the constructor. Apart from the two providers the factory holds no
 * state, so one instance can serve repeated requests.
 */
package com.beltetia.ui.view.you;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MatchesViewModel_Factory implements Factory<MatchesViewModel> {
  // Supplies the first constructor argument; whether each get yields a new or a shared object
  // depends on how the provider was bound.
  private final Provider<PlayInteractor> playInteractorProvider;

  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private MatchesViewModel_Factory(Provider<PlayInteractor> playInteractorProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    this.playInteractorProvider = playInteractorProvider;
    this.currentUserInteractorProvider = currentUserInteractorProvider;
  }

  @Override
  public MatchesViewModel get() {
    // Argument order must match the constructor: the play interactor first, the current-user
    // interactor second.
    return newInstance(playInteractorProvider.get(), currentUserInteractorProvider.get());
  }

  public static MatchesViewModel_Factory create(
      Provider<PlayInteractor> playInteractorProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    return new MatchesViewModel_Factory(playInteractorProvider, currentUserInteractorProvider);
  }

  public static MatchesViewModel newInstance(PlayInteractor playInteractor,
      CurrentUserInteractor currentUserInteractor) {
    return new MatchesViewModel(playInteractor, currentUserInteractor);
  }
}
