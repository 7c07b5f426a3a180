/*
 * Builds MatchResultDialogViewModel instances for Dagger from two providers, one for a
 * MatchInteractor and one for a SavedStateHandle. create() stores the providers in a new factory.
 * Each get() pulls current values from both providers and passes them to newInstance, which calls
 * the view model constructor directly.
 */
package com.beltetia.ui.view.match.resultdialog;

import androidx.lifecycle.SavedStateHandle;

import com.beltetia.domain.interactor.MatchInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MatchResultDialogViewModel_Factory implements Factory<MatchResultDialogViewModel> {
  private final Provider<MatchInteractor> matchInteractorProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  @Override
  public MatchResultDialogViewModel get() {
    // Nothing is cached here. Every call asks both providers again and builds a new view model, so
    // any sharing of dependencies depends on the providers themselves.
    return newInstance(matchInteractorProvider.get(), savedStateHandleProvider.get());
  }

  private MatchResultDialogViewModel_Factory(Provider<MatchInteractor> matchInteractorProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.matchInteractorProvider = matchInteractorProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  public static MatchResultDialogViewModel_Factory create(
      Provider<MatchInteractor> matchInteractorProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MatchResultDialogViewModel_Factory(matchInteractorProvider, savedStateHandleProvider);
  }

  /**
   * Static, so code that already holds both dependencies can build the view model without a
   * factory or providers.
   */
  public static MatchResultDialogViewModel newInstance(MatchInteractor matchInteractor,
      SavedStateHandle savedStateHandle) {
    return new MatchResultDialogViewModel(matchInteractor, savedStateHandle);
  }
}
