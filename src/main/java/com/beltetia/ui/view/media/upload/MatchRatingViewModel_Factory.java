/*
 * Builds MatchRatingViewModel instances for injection. create wraps a MatchInteractor provider,
 * and each get call pulls an interactor from it and passes it to newInstance, which calls the
 * constructor. Callers that already hold an interactor can call newInstance directly.
 */
package com.beltetia.ui.view.media.upload;

import com.beltetia.domain.interactor.MatchInteractor;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MatchRatingViewModel_Factory implements Factory<MatchRatingViewModel> {
  private final Provider<MatchInteractor> matchInteractorProvider;

  private MatchRatingViewModel_Factory(Provider<MatchInteractor> matchInteractorProvider) {
    this.matchInteractorProvider = matchInteractorProvider;
  }

  @Override
  public MatchRatingViewModel get() {
    // A new view model is built on every call; whether the interactor is shared between calls
    // depends on how its provider is scoped.
    return newInstance(matchInteractorProvider.get());
  }

  public static MatchRatingViewModel_Factory create(
      Provider<MatchInteractor> matchInteractorProvider) {
    return new MatchRatingViewModel_Factory(matchInteractorProvider);
  }

  public static MatchRatingViewModel newInstance(MatchInteractor matchInteractor) {
    return new MatchRatingViewModel(matchInteractor);
  }
}
