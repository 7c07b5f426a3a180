/*
 * Builds ShareShieldToSnapChatPropositionViewModel from two providers, one for MeInteractor and
 * one for SavedStateHandle. create() stores both providers. Each get() reads a value from each
 * provider and hands them to newInstance(), which calls the constructor.
 */
package com.beltetia.beltetia.views.profile.sharesnapchatproposition;

import androidx.lifecycle.SavedStateHandle;

import com.beltetia.domain.interactor.MeInteractor;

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
public final class ShareShieldToSnapChatPropositionViewModel_Factory implements Factory<ShareShieldToSnapChatPropositionViewModel> {
  private final Provider<MeInteractor> meInteractorProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  // Private, so instances come only from create().
  private ShareShieldToSnapChatPropositionViewModel_Factory(
      Provider<MeInteractor> meInteractorProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.meInteractorProvider = meInteractorProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ShareShieldToSnapChatPropositionViewModel get() {
    // Both providers are read on every call, and newInstance always builds a new object, so each
    // get() returns a fresh view model.
    return newInstance(meInteractorProvider.get(), savedStateHandleProvider.get());
  }

  public static ShareShieldToSnapChatPropositionViewModel_Factory create(
      Provider<MeInteractor> meInteractorProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ShareShieldToSnapChatPropositionViewModel_Factory(meInteractorProvider, savedStateHandleProvider);
  }

  // Static, so a view model can be built from values already in hand, with no factory or
  // providers.
  public static ShareShieldToSnapChatPropositionViewModel newInstance(MeInteractor meInteractor,
      SavedStateHandle savedStateHandle) {
    return new ShareShieldToSnapChatPropositionViewModel(meInteractor, savedStateHandle);
  }
}
