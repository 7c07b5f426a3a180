/*
 * Creates TeamDetailsViewModel instances for Dagger from three providers: saved state, a team
 * interactor and a current-user interactor. The constructor is private, so create() is the only
 * way to get a factory, and it only stores the providers. Each get() call reads every provider
 * once, in constructor order, and passes the values to newInstance. Code that already holds the
 * three dependencies can call newInstance directly and skip the providers.
 */
package com.beltetia.ui.view.team;

import androidx.lifecycle.SavedStateHandle;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.domain.interactor.TeamInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TeamDetailsViewModel_Factory implements Factory<TeamDetailsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<TeamInteractor> teamInteractorProvider;

  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private TeamDetailsViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TeamInteractor> teamInteractorProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.teamInteractorProvider = teamInteractorProvider;
    this.currentUserInteractorProvider = currentUserInteractorProvider;
  }

  @Override
  public TeamDetailsViewModel get() {
    // Nothing is cached, so every call builds a new view model. Whether the dependencies it
    // receives are fresh or shared depends on how each provider is scoped.
    return newInstance(savedStateHandleProvider.get(), teamInteractorProvider.get(), currentUserInteractorProvider.get());
  }

  public static TeamDetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TeamInteractor> teamInteractorProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    return new TeamDetailsViewModel_Factory(savedStateHandleProvider, teamInteractorProvider, currentUserInteractorProvider);
  }

  public static TeamDetailsViewModel newInstance(SavedStateHandle savedStateHandle,
      TeamInteractor teamInteractor, CurrentUserInteractor currentUserInteractor) {
    return new TeamDetailsViewModel(savedStateHandle, teamInteractor, currentUserInteractor);
  }
}
