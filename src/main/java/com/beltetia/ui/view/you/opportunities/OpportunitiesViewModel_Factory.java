/*
 * Builds OpportunitiesViewModel instances. create keeps one provider for the saved-state handle
 * and one for the user interactor. Each get call draws from both providers and passes the values
 * to newInstance, which calls the constructor. No other state is held.
 */
package com.beltetia.ui.view.you.opportunities;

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
    "rawtypes"
})
public final class OpportunitiesViewModel_Factory implements Factory<OpportunitiesViewModel> {
  // Supplies the SavedStateHandle for the view model being built, so each instance works with its
  // own saved state.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private OpportunitiesViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserInteractor> userInteractorProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public OpportunitiesViewModel get() {
    // The saved-state handle goes first and the user interactor second, matching the constructor's
    // parameter order.
    return newInstance(savedStateHandleProvider.get(), userInteractorProvider.get());
  }

  public static OpportunitiesViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserInteractor> userInteractorProvider) {
    return new OpportunitiesViewModel_Factory(savedStateHandleProvider, userInteractorProvider);
  }

  public static OpportunitiesViewModel newInstance(SavedStateHandle savedStateHandle,
      UserInteractor userInteractor) {
    return new OpportunitiesViewModel(savedStateHandle, userInteractor);
  }
}
