/*
 * Builds InviteContactsViewModel instances for the dependency graph. create captures three
 * providers. Each get call pulls a current-user interactor, a team interactor and a saved-state
 * handle from them and passes them, in that order, to newInstance, which calls the view model's
 * constructor. Nothing is cached, so every get returns a new view model.
 */
package com.beltetia.ui.view.onboarding.teaminvite;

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
public final class InviteContactsViewModel_Factory implements Factory<InviteContactsViewModel> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  /**
   * Named teamApi, but it supplies the TeamInteractor that becomes the second constructor
   * argument.
   */
  private final Provider<TeamInteractor> teamApiProvider;

  private final Provider<SavedStateHandle> stateHandleProvider;

  private InviteContactsViewModel_Factory(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<TeamInteractor> teamApiProvider, Provider<SavedStateHandle> stateHandleProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.teamApiProvider = teamApiProvider;
    this.stateHandleProvider = stateHandleProvider;
  }

  @Override
  public InviteContactsViewModel get() {
    return newInstance(currentUserInteractorProvider.get(), teamApiProvider.get(), stateHandleProvider.get());
  }

  public static InviteContactsViewModel_Factory create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<TeamInteractor> teamApiProvider, Provider<SavedStateHandle> stateHandleProvider) {
    return new InviteContactsViewModel_Factory(currentUserInteractorProvider, teamApiProvider, stateHandleProvider);
  }

  /**
   * Static entry so other generated code can build the view model from values it already holds,
   * without going through providers.
   */
  public static InviteContactsViewModel newInstance(CurrentUserInteractor currentUserInteractor,
      TeamInteractor teamApi, SavedStateHandle stateHandle) {
    return new InviteContactsViewModel(currentUserInteractor, teamApi, stateHandle);
  }
}
