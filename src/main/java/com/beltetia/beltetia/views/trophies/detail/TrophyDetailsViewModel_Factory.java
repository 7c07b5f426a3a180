/*
 * Builds TrophyDetailsViewModel from a TrophyAPIImpl and a SavedStateHandle, each taken from its
 * own provider. The private constructor only stores the providers, so nothing is resolved until
 * get is called. create is the only way to obtain a factory.
 */
package com.beltetia.beltetia.views.trophies.detail;

import androidx.lifecycle.SavedStateHandle;

import com.beltetia.beltetia.networking.services.implementations.TrophyAPIImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrophyDetailsViewModel_Factory implements Factory<TrophyDetailsViewModel> {
  private final Provider<TrophyAPIImpl> trophyAPIProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private TrophyDetailsViewModel_Factory(Provider<TrophyAPIImpl> trophyAPIProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.trophyAPIProvider = trophyAPIProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public TrophyDetailsViewModel get() {
    // Every call asks both providers again and returns a new view model. Whether the API instance
    // is shared depends on how its provider is scoped, not on this factory.
    return newInstance(trophyAPIProvider.get(), savedStateHandleProvider.get());
  }

  public static TrophyDetailsViewModel_Factory create(Provider<TrophyAPIImpl> trophyAPIProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new TrophyDetailsViewModel_Factory(trophyAPIProvider, savedStateHandleProvider);
  }

  public static TrophyDetailsViewModel newInstance(TrophyAPIImpl trophyAPI,
      SavedStateHandle savedStateHandle) {
    // Direct construction path used by get; callers that already hold both values can skip the
    // providers.
    return new TrophyDetailsViewModel(trophyAPI, savedStateHandle);
  }
}
