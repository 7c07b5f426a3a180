/*
 * Builds a RankingsFixedViewModel from a RankingAPI and a SavedStateHandle. create only stores the
 * two providers. get takes one value from each and passes them to newInstance, which calls the
 * constructor directly. Nothing is cached here, so every get call returns a new ViewModel.
 */
package com.beltetia.beltetia.views.rankingsfixed;

import androidx.lifecycle.SavedStateHandle;

import com.beltetia.data.retrofit.service.RankingAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RankingsFixedViewModel_Factory implements Factory<RankingsFixedViewModel> {
  private final Provider<RankingAPI> rankingAPIProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private RankingsFixedViewModel_Factory(Provider<RankingAPI> rankingAPIProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.rankingAPIProvider = rankingAPIProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public RankingsFixedViewModel get() {
    // Both providers are queried on every call. The API instance may still be shared, depending on
    // how its provider is scoped.
    return newInstance(rankingAPIProvider.get(), savedStateHandleProvider.get());
  }

  public static RankingsFixedViewModel_Factory create(Provider<RankingAPI> rankingAPIProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new RankingsFixedViewModel_Factory(rankingAPIProvider, savedStateHandleProvider);
  }

  /**
   * Static, so a caller that already holds both dependencies can build the ViewModel without
   * providers.
   */
  public static RankingsFixedViewModel newInstance(RankingAPI rankingAPI,
      SavedStateHandle savedStateHandle) {
    return new RankingsFixedViewModel(rankingAPI, savedStateHandle);
  }
}
