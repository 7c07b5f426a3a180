/*
 * Creates PlayersViewModel from a SavedStateHandle and a PlayersLoader, each pulled from its
 * provider when get() runs. create() stores the two providers. newInstance() is the direct
 * constructor call, shared by get() and by any caller that already has both values.
 */
package com.beltetia.ui.view.players;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlayersViewModel_Factory implements Factory<PlayersViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PlayersLoader> loaderProvider;

  private PlayersViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PlayersLoader> loaderProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.loaderProvider = loaderProvider;
  }

  @Override
  public PlayersViewModel get() {
    // The handle is fetched before the loader. Each view model gets whatever the loader provider
    // returns, so a fresh loader is built unless that provider is scoped.
    return newInstance(savedStateHandleProvider.get(), loaderProvider.get());
  }

  public static PlayersViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PlayersLoader> loaderProvider) {
    return new PlayersViewModel_Factory(savedStateHandleProvider, loaderProvider);
  }

  public static PlayersViewModel newInstance(SavedStateHandle savedStateHandle,
      PlayersLoader loader) {
    return new PlayersViewModel(savedStateHandle, loader);
  }
}
