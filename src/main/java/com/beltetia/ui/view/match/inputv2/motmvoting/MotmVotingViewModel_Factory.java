/*
 * Builds MotmVotingViewModel instances for Dagger from a MatchInteractor provider and a
 * SavedStateHandle provider. Each get call asks both providers for a value, the interactor first,
 * and passes both to newInstance, which calls the constructor in the same order.
 */
package com.beltetia.ui.view.match.inputv2.motmvoting;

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
public final class MotmVotingViewModel_Factory implements Factory<MotmVotingViewModel> {
  /**
   * A provider is kept rather than a resolved interactor, so the lookup happens on every get call.
   */
  private final Provider<MatchInteractor> matchInteractorProvider;

  /**
   * In Hilt's view model component, the SavedStateHandle binding belongs to the view model being
   * created, so the handle is resolved per instance.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private MotmVotingViewModel_Factory(Provider<MatchInteractor> matchInteractorProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.matchInteractorProvider = matchInteractorProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MotmVotingViewModel get() {
    // Builds a new view model on every call; nothing is cached here.
    return newInstance(matchInteractorProvider.get(), savedStateHandleProvider.get());
  }

  public static MotmVotingViewModel_Factory create(
      Provider<MatchInteractor> matchInteractorProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MotmVotingViewModel_Factory(matchInteractorProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model from values the caller already holds, without going through the
   * providers.
   */
  public static MotmVotingViewModel newInstance(MatchInteractor matchInteractor,
      SavedStateHandle savedStateHandle) {
    return new MotmVotingViewModel(matchInteractor, savedStateHandle);
  }
}
