/*
 * Builds FindTeamViewModel instances from two providers, one for the club interactor and one for
 * the saved state handle. get resolves both providers and passes their values to newInstance,
 * which calls the constructor. Nothing is cached, so each get call resolves the providers again
 * and returns a fresh view model.
 */
package com.beltetia.ui.view.team.join;

import androidx.lifecycle.SavedStateHandle;

import com.beltetia.domain.interactor.ClubInteractor;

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
public final class FindTeamViewModel_Factory implements Factory<FindTeamViewModel> {
  private final Provider<ClubInteractor> clubInteractorProvider;

  private final Provider<SavedStateHandle> stateHandleProvider;

  private FindTeamViewModel_Factory(Provider<ClubInteractor> clubInteractorProvider,
      Provider<SavedStateHandle> stateHandleProvider) {
    this.clubInteractorProvider = clubInteractorProvider;
    this.stateHandleProvider = stateHandleProvider;
  }

  @Override
  public FindTeamViewModel get() {
    // Provider values are taken in constructor order, interactor then state handle, to match
    // newInstance's parameter list.
    return newInstance(clubInteractorProvider.get(), stateHandleProvider.get());
  }

  // Stores the providers only; neither is resolved until get is called.
  public static FindTeamViewModel_Factory create(Provider<ClubInteractor> clubInteractorProvider,
      Provider<SavedStateHandle> stateHandleProvider) {
    return new FindTeamViewModel_Factory(clubInteractorProvider, stateHandleProvider);
  }

  // Static so callers holding ready values can build the view model without going through
  // providers.
  public static FindTeamViewModel newInstance(ClubInteractor clubInteractor,
      SavedStateHandle stateHandle) {
    return new FindTeamViewModel(clubInteractor, stateHandle);
  }
}
