/*
 * Builds CreateMatchViewModel instances from providers for MatchAPIImpl, TeamAPI and
 * SavedStateHandle. create wraps the providers in a factory. Each get call takes one value from
 * every provider and hands them, in that order, to newInstance, which calls the constructor.
 * Unlike PlayerSelectionViewModel_Factory, it requests the concrete MatchAPIImpl rather than
 * MatchAPI.
 */
package com.beltetia.beltetia.views.creatematch;

import androidx.lifecycle.SavedStateHandle;

import com.beltetia.data.retrofit.service.TeamAPI;
import com.beltetia.data.service.MatchAPIImpl;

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
public final class CreateMatchViewModel_Factory implements Factory<CreateMatchViewModel> {
  private final Provider<MatchAPIImpl> matchAPIImplProvider;

  private final Provider<TeamAPI> teamAPIProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private CreateMatchViewModel_Factory(Provider<MatchAPIImpl> matchAPIImplProvider,
      Provider<TeamAPI> teamAPIProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.matchAPIImplProvider = matchAPIImplProvider;
    this.teamAPIProvider = teamAPIProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CreateMatchViewModel get() {
    // Every get queries the providers again, so each call returns a new view model; whether the
    // dependencies are shared depends on the providers.
    return newInstance(matchAPIImplProvider.get(), teamAPIProvider.get(), savedStateHandleProvider.get());
  }

  public static CreateMatchViewModel_Factory create(
      Provider<MatchAPIImpl> matchAPIImplProvider, Provider<TeamAPI> teamAPIProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CreateMatchViewModel_Factory(matchAPIImplProvider, teamAPIProvider, savedStateHandleProvider);
  }

  // Static, so code that already has the three dependencies can build the view model directly,
  // without providers.
  public static CreateMatchViewModel newInstance(MatchAPIImpl matchAPIImpl, TeamAPI teamAPI,
      SavedStateHandle savedStateHandle) {
    return new CreateMatchViewModel(matchAPIImpl, teamAPI, savedStateHandle);
  }
}
