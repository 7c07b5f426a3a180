/*
 * Builds a ReportMatchViewModel from a MatchAPIImpl and a SavedStateHandle. create only stores the
 * two providers. get takes one value from each and passes them to newInstance, which calls the
 * constructor directly. Nothing is cached here, so every get call returns a new ViewModel.
 */
package com.beltetia.beltetia.views.reportmatch;

import androidx.lifecycle.SavedStateHandle;

import com.beltetia.data.service.MatchAPIImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReportMatchViewModel_Factory implements Factory<ReportMatchViewModel> {
  private final Provider<MatchAPIImpl> matchAPIProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private ReportMatchViewModel_Factory(Provider<MatchAPIImpl> matchAPIProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.matchAPIProvider = matchAPIProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ReportMatchViewModel get() {
    // Both providers are queried on every call. The API instance may still be shared, depending on
    // how its provider is scoped.
    return newInstance(matchAPIProvider.get(), savedStateHandleProvider.get());
  }

  public static ReportMatchViewModel_Factory create(Provider<MatchAPIImpl> matchAPIProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ReportMatchViewModel_Factory(matchAPIProvider, savedStateHandleProvider);
  }

  /**
   * Static, so a caller that already holds both dependencies can build the ViewModel without
   * providers.
   */
  public static ReportMatchViewModel newInstance(MatchAPIImpl matchAPI,
      SavedStateHandle savedStateHandle) {
    return new ReportMatchViewModel(matchAPI, savedStateHandle);
  }
}
