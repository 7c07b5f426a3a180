/*
 * Builds TeamConnectionViewModel instances for Dagger. create stores a TeamInteractor provider and
 * a SavedStateHandle provider. Each get call reads both providers and passes the values to
 * newInstance, which runs the view model constructor. The factory keeps no other state and caches
 * nothing, so every get call constructs a new view model.
 */
package com.beltetia.ui.view.onboarding.teamconnection;

import androidx.lifecycle.SavedStateHandle;

import com.beltetia.domain.interactor.TeamInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TeamConnectionViewModel_Factory implements Factory<TeamConnectionViewModel> {
  private final Provider<TeamInteractor> teamInteractorProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private TeamConnectionViewModel_Factory(Provider<TeamInteractor> teamInteractorProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.teamInteractorProvider = teamInteractorProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public TeamConnectionViewModel get() {
    // Providers are read here rather than in the constructor, so each view model gets values
    // resolved at the moment it is built.
    return newInstance(teamInteractorProvider.get(), savedStateHandleProvider.get());
  }

  public static TeamConnectionViewModel_Factory create(
      Provider<TeamInteractor> teamInteractorProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new TeamConnectionViewModel_Factory(teamInteractorProvider, savedStateHandleProvider);
  }

  /**
   * Static path for building the view model from dependencies that are already resolved, without
   * going through the providers.
   */
  public static TeamConnectionViewModel newInstance(TeamInteractor teamInteractor,
      SavedStateHandle savedStateHandle) {
    return new TeamConnectionViewModel(teamInteractor, savedStateHandle);
  }
}
