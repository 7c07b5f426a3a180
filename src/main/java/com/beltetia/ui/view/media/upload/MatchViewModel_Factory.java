/*
 * Builds MatchViewModel instances from a MatchesInteractor provider: get asks the provider for a
 * value on every call and hands it to newInstance, which calls the constructor.
 */
package com.beltetia.ui.view.media.upload;

import com.beltetia.domain.interactor.MatchesInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MatchViewModel_Factory implements Factory<MatchViewModel> {
  private final Provider<MatchesInteractor> matchesInteractorProvider;

  public MatchViewModel_Factory(Provider<MatchesInteractor> matchesInteractorProvider) {
    this.matchesInteractorProvider = matchesInteractorProvider;
  }

  @Override
  public MatchViewModel get() {
    return newInstance(matchesInteractorProvider.get());
  }

  public static MatchViewModel_Factory create(
      Provider<MatchesInteractor> matchesInteractorProvider) {
    return new MatchViewModel_Factory(matchesInteractorProvider);
  }

  /**
   * Static, so a caller already holding an interactor can build the ViewModel without any
   * provider.
   */
  public static MatchViewModel newInstance(MatchesInteractor matchesInteractor) {
    return new MatchViewModel(matchesInteractor);
  }
}
