/*
 * Builds FindClubViewModel instances from two providers, one for the club interactor and one for
 * the saved state handle. get resolves both providers and hands their values to newInstance, which
 * calls the constructor. No instance is cached here: every get call resolves the providers again
 * and returns a new view model.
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
public final class FindClubViewModel_Factory implements Factory<FindClubViewModel> {
  private final Provider<ClubInteractor> clubInteractorProvider;

  private final Provider<SavedStateHandle> stateHandleProvider;

  private FindClubViewModel_Factory(Provider<ClubInteractor> clubInteractorProvider,
      Provider<SavedStateHandle> stateHandleProvider) {
    this.clubInteractorProvider = clubInteractorProvider;
    this.stateHandleProvider = stateHandleProvider;
  }

  @Override
  public FindClubViewModel get() {
    // Arguments are resolved in constructor order, interactor first and state handle second,
    // matching newInstance's parameters.
    return newInstance(clubInteractorProvider.get(), stateHandleProvider.get());
  }

  // Stores the providers without resolving them; resolution happens only when get is called.
  public static FindClubViewModel_Factory create(
      Provider<ClubInteractor> clubInteractorProvider,
      Provider<SavedStateHandle> stateHandleProvider) {
    return new FindClubViewModel_Factory(clubInteractorProvider, stateHandleProvider);
  }

  // Static so the constructor call can also be made with ready values, skipping the providers
  // entirely.
  public static FindClubViewModel newInstance(ClubInteractor clubInteractor,
      SavedStateHandle stateHandle) {
    return new FindClubViewModel(clubInteractor, stateHandle);
  }
}
