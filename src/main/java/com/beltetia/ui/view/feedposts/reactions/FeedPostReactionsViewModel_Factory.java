/*
 * Creates FeedPostReactionsViewModel from two providers, a FeedInteractor and a SavedStateHandle.
 * Each get() reads both providers and hands the values to newInstance, so every call builds a new
 * view model. create() wraps the providers, and newInstance lets a caller supply the two values
 * directly.
 */
package com.beltetia.ui.view.feedposts.reactions;

import androidx.lifecycle.SavedStateHandle;

import com.beltetia.domain.interactor.FeedInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeedPostReactionsViewModel_Factory implements Factory<FeedPostReactionsViewModel> {
  private final Provider<FeedInteractor> feedInteractorProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private FeedPostReactionsViewModel_Factory(Provider<FeedInteractor> feedInteractorProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.feedInteractorProvider = feedInteractorProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public FeedPostReactionsViewModel get() {
    // Argument order must match the view model constructor: interactor first, then saved state.
    // Both providers are read again on every call, never cached here.
    return newInstance(feedInteractorProvider.get(), savedStateHandleProvider.get());
  }

  public static FeedPostReactionsViewModel_Factory create(
      Provider<FeedInteractor> feedInteractorProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new FeedPostReactionsViewModel_Factory(feedInteractorProvider, savedStateHandleProvider);
  }

  public static FeedPostReactionsViewModel newInstance(FeedInteractor feedInteractor,
      SavedStateHandle savedStateHandle) {
    return new FeedPostReactionsViewModel(feedInteractor, savedStateHandle);
  }
}
