/*
 * Builds AddPlayerVotingViewModel instances for Dagger from two providers, one for MatchInteractor
 * and one for SavedStateHandle. Each get call asks both providers for a value, the interactor
 * first, and passes both to newInstance, which calls the constructor in the same argument order.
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
public final class AddPlayerVotingViewModel_Factory implements Factory<AddPlayerVotingViewModel> {
  /**
   * A provider is kept rather than a resolved interactor, so the lookup happens on every get call.
   */
  private final Provider<MatchInteractor> matchInteractorProvider;

  /**
   * In Hilt's view model component, the SavedStateHandle binding belongs to the view model being
   * created, so the handle is resolved per instance.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private AddPlayerVotingViewModel_Factory(Provider<MatchInteractor> matchInteractorProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.matchInteractorProvider = matchInteractorProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AddPlayerVotingViewModel get() {
    // Builds a new view model on every call; nothing is cached here.
    return newInstance(matchInteractorProvider.get(), savedStateHandleProvider.get());
  }

  public static AddPlayerVotingViewModel_Factory create(
      Provider<MatchInteractor> matchInteractorProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AddPlayerVotingViewModel_Factory(matchInteractorProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model from values the caller already holds, without going through the
   * providers.
   */
  public static AddPlayerVotingViewModel newInstance(MatchInteractor matchInteractor,
      SavedStateHandle savedStateHandle) {
    return new AddPlayerVotingViewModel(matchInteractor, savedStateHandle);
  }
}
