/*
 * Creates LeagueDetailsViewModel from a SavedStateHandle provider and a LeagueInteractor provider.
 * Each get() reads both providers and passes the values to newInstance, so every call builds a new
 * view model. create() is the only way to build the factory, and newInstance accepts ready values
 * instead of providers.
 */
package com.beltetia.ui.view.league;

import androidx.lifecycle.SavedStateHandle;

import com.beltetia.domain.interactor.LeagueInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LeagueDetailsViewModel_Factory implements Factory<LeagueDetailsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<LeagueInteractor> leagueInteractorProvider;

  private LeagueDetailsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LeagueInteractor> leagueInteractorProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.leagueInteractorProvider = leagueInteractorProvider;
  }

  @Override
  public LeagueDetailsViewModel get() {
    // Argument order must match the view model constructor: saved state first, then interactor.
    // This is the reverse of the order FeedPostReactionsViewModel_Factory uses.
    return newInstance(savedStateHandleProvider.get(), leagueInteractorProvider.get());
  }

  public static LeagueDetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LeagueInteractor> leagueInteractorProvider) {
    return new LeagueDetailsViewModel_Factory(savedStateHandleProvider, leagueInteractorProvider);
  }

  public static LeagueDetailsViewModel newInstance(SavedStateHandle savedStateHandle,
      LeagueInteractor leagueInteractor) {
    return new LeagueDetailsViewModel(savedStateHandle, leagueInteractor);
  }
}
