/*
 * Builds StatsDetailsViewModel instances for the Dagger graph from a SavedStateHandle provider and
 * a UserInteractor provider. Create stores both providers. Get reads each one anew and passes the
 * values to newInstance, which calls the view model constructor with the handle first and the
 * interactor second.
 */
package com.beltetia.ui.view.you.statsdetails;

import androidx.lifecycle.SavedStateHandle;

import com.beltetia.domain.interactor.UserInteractor;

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
public final class StatsDetailsViewModel_Factory implements Factory<StatsDetailsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private StatsDetailsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserInteractor> userInteractorProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public StatsDetailsViewModel get() {
    // The argument order follows the constructor: handle, then interactor. Because both providers
    // are read here, each call yields a fresh view model built from the current provider values.
    return newInstance(savedStateHandleProvider.get(), userInteractorProvider.get());
  }

  public static StatsDetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserInteractor> userInteractorProvider) {
    return new StatsDetailsViewModel_Factory(savedStateHandleProvider, userInteractorProvider);
  }

  // Static, so a caller that already holds both values can build the view model without any
  // providers.
  public static StatsDetailsViewModel newInstance(SavedStateHandle savedStateHandle,
      UserInteractor userInteractor) {
    return new StatsDetailsViewModel(savedStateHandle, userInteractor);
  }
}
