/*
 * Builds PlayerSelectionViewModel instances from three providers: MatchAPI, TeamAPI and
 * SavedStateHandle. create wraps the providers in a factory. Each get call asks every provider for
 * a value and passes the values in that order to newInstance, which calls the view model's
 * constructor.
 */
package com.beltetia.beltetia.views.coach.playerselection;

import androidx.lifecycle.SavedStateHandle;

import com.beltetia.data.retrofit.service.MatchAPI;
import com.beltetia.data.retrofit.service.TeamAPI;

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
public final class PlayerSelectionViewModel_Factory implements Factory<PlayerSelectionViewModel> {
  private final Provider<MatchAPI> matchAPIProvider;

  private final Provider<TeamAPI> teamAPIProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private PlayerSelectionViewModel_Factory(Provider<MatchAPI> matchAPIProvider,
      Provider<TeamAPI> teamAPIProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.matchAPIProvider = matchAPIProvider;
    this.teamAPIProvider = teamAPIProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PlayerSelectionViewModel get() {
    // The providers are queried on every get, so each call builds a new view model; whether the
    // dependencies themselves are shared depends on the providers.
    return newInstance(matchAPIProvider.get(), teamAPIProvider.get(), savedStateHandleProvider.get());
  }

  public static PlayerSelectionViewModel_Factory create(Provider<MatchAPI> matchAPIProvider,
      Provider<TeamAPI> teamAPIProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PlayerSelectionViewModel_Factory(matchAPIProvider, teamAPIProvider, savedStateHandleProvider);
  }

  // Static, so code that already holds the three dependencies can build the view model without any
  // providers.
  public static PlayerSelectionViewModel newInstance(MatchAPI matchAPI, TeamAPI teamAPI,
      SavedStateHandle savedStateHandle) {
    return new PlayerSelectionViewModel(matchAPI, teamAPI, savedStateHandle);
  }
}
