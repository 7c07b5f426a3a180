/*
 * Builds TeamHistoryViewModel instances for Dagger. The four providers are stored once at
 * construction. Each get() call then asks every provider for a value in constructor order and
 * passes them to newInstance. The constructor is private, so create() is the only way to obtain
 * the factory. newInstance lets a caller that already holds the dependencies skip the providers.
 */
package com.beltetia.ui.view.you.teamhistory;

import androidx.lifecycle.SavedStateHandle;

import com.beltetia.domain.interactor.MeInteractor;
import com.beltetia.domain.interactor.ObserveCurrentUserTeams;
import com.beltetia.domain.interactor.UserInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TeamHistoryViewModel_Factory implements Factory<TeamHistoryViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<MeInteractor> meInteractorProvider;

  private final Provider<ObserveCurrentUserTeams> currentUserTeamsEventProvider;

  private TeamHistoryViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<MeInteractor> meInteractorProvider,
      Provider<ObserveCurrentUserTeams> currentUserTeamsEventProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.meInteractorProvider = meInteractorProvider;
    this.currentUserTeamsEventProvider = currentUserTeamsEventProvider;
  }

  @Override
  public TeamHistoryViewModel get() {
    // Every call builds a new view model. Whether each dependency is new or shared depends on the
    // scope of the provider that supplies it.
    return newInstance(savedStateHandleProvider.get(), userInteractorProvider.get(), meInteractorProvider.get(), currentUserTeamsEventProvider.get());
  }

  public static TeamHistoryViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<MeInteractor> meInteractorProvider,
      Provider<ObserveCurrentUserTeams> currentUserTeamsEventProvider) {
    return new TeamHistoryViewModel_Factory(savedStateHandleProvider, userInteractorProvider, meInteractorProvider, currentUserTeamsEventProvider);
  }

  /**
   * The argument order must match the TeamHistoryViewModel constructor, because get() passes the
   * provider values positionally.
   */
  public static TeamHistoryViewModel newInstance(SavedStateHandle savedStateHandle,
      UserInteractor userInteractor, MeInteractor meInteractor,
      ObserveCurrentUserTeams currentUserTeamsEvent) {
    return new TeamHistoryViewModel(savedStateHandle, userInteractor, meInteractor, currentUserTeamsEvent);
  }
}
