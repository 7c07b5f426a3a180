/*
 * Creates TeamsListViewModel instances for Dagger from a saved-state provider and a TeamsLoader
 * provider. create() only stores the providers. Each get() reads both providers, saved state
 * first, and builds a new view model through newInstance, which can also be called directly with
 * ready dependencies.
 */
package com.beltetia.ui.view.teams;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TeamsListViewModel_Factory implements Factory<TeamsListViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<TeamsLoader> loaderProvider;

  private TeamsListViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TeamsLoader> loaderProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.loaderProvider = loaderProvider;
  }

  @Override
  public TeamsListViewModel get() {
    // Both providers are read on every call, so each view model receives whatever instances the
    // provider scopes yield at that moment.
    return newInstance(savedStateHandleProvider.get(), loaderProvider.get());
  }

  public static TeamsListViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<TeamsLoader> loaderProvider) {
    return new TeamsListViewModel_Factory(savedStateHandleProvider, loaderProvider);
  }

  public static TeamsListViewModel newInstance(SavedStateHandle savedStateHandle,
      TeamsLoader loader) {
    return new TeamsListViewModel(savedStateHandle, loader);
  }
}
