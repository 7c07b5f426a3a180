/*
 * Dagger factory for PeerValidationViewModel, combining a TeamAPI with a SavedStateHandle. It
 * keeps both providers from create and asks each of them for a value on every get. A new view
 * model is therefore built per call, holding whatever handle and API instance the providers hand
 * back at that moment.
 */
package com.beltetia.beltetia.views.peervalidation;

import androidx.lifecycle.SavedStateHandle;

import com.beltetia.data.retrofit.service.TeamAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PeerValidationViewModel_Factory implements Factory<PeerValidationViewModel> {
  private final Provider<TeamAPI> teamAPIProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private PeerValidationViewModel_Factory(Provider<TeamAPI> teamAPIProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.teamAPIProvider = teamAPIProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PeerValidationViewModel get() {
    // Arguments follow constructor order: TeamAPI first, then SavedStateHandle.
    return newInstance(teamAPIProvider.get(), savedStateHandleProvider.get());
  }

  public static PeerValidationViewModel_Factory create(Provider<TeamAPI> teamAPIProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PeerValidationViewModel_Factory(teamAPIProvider, savedStateHandleProvider);
  }

  /**
   * Static construction for callers that already hold both dependencies, bypassing the providers.
   */
  public static PeerValidationViewModel newInstance(TeamAPI teamAPI,
      SavedStateHandle savedStateHandle) {
    return new PeerValidationViewModel(teamAPI, savedStateHandle);
  }
}
