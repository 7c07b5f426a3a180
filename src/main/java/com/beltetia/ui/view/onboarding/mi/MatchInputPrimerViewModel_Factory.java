/*
 * Builds MatchInputPrimerViewModel for Dagger. get() pulls a MatchesInteractor from the stored
 * provider and passes it to newInstance, which calls the constructor, so every get() yields a new
 * view model.
 */
package com.beltetia.ui.view.onboarding.mi;

import com.beltetia.domain.interactor.MatchesInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MatchInputPrimerViewModel_Factory implements Factory<MatchInputPrimerViewModel> {
  private final Provider<MatchesInteractor> matchesInteractorProvider;

  private MatchInputPrimerViewModel_Factory(Provider<MatchesInteractor> matchesInteractorProvider) {
    this.matchesInteractorProvider = matchesInteractorProvider;
  }

  @Override
  public MatchInputPrimerViewModel get() {
    return newInstance(matchesInteractorProvider.get());
  }

  public static MatchInputPrimerViewModel_Factory create(
      Provider<MatchesInteractor> matchesInteractorProvider) {
    return new MatchInputPrimerViewModel_Factory(matchesInteractorProvider);
  }

  /**
   * Static path for callers that already hold a MatchesInteractor and need no provider.
   */
  public static MatchInputPrimerViewModel newInstance(
      MatchesInteractor matchesInteractor) {
    return new MatchInputPrimerViewModel(matchesInteractor);
  }
}
