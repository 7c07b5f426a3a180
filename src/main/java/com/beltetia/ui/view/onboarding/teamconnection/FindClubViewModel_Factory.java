/*
 * Builds FindClubViewModel for the dependency graph. create stores four providers, and each get
 * call asks every provider for a value and passes the values to newInstance, which calls the
 * constructor directly. Because get queries the providers every time, whether two view models
 * share a dependency depends only on how each provider is scoped.
 */
package com.beltetia.ui.view.onboarding.teamconnection;

import androidx.lifecycle.SavedStateHandle;

import com.beltetia.domain.interactor.ClubInteractor;
import com.beltetia.domain.interactor.PhoneDataInteractor;
import com.beltetia.domain.models.staticdata.StaticData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FindClubViewModel_Factory implements Factory<FindClubViewModel> {
  private final Provider<ClubInteractor> clubInteractorProvider;

  private final Provider<PhoneDataInteractor> phoneDataInteractorProvider;

  private final Provider<StaticData> staticDataProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Private, so instances come only through create.
   */
  private FindClubViewModel_Factory(Provider<ClubInteractor> clubInteractorProvider,
      Provider<PhoneDataInteractor> phoneDataInteractorProvider,
      Provider<StaticData> staticDataProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.clubInteractorProvider = clubInteractorProvider;
    this.phoneDataInteractorProvider = phoneDataInteractorProvider;
    this.staticDataProvider = staticDataProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public FindClubViewModel get() {
    // Argument order must match the constructor: club interactor, phone data interactor, static
    // data, saved-state handle. An exception from any provider propagates out of get.
    return newInstance(clubInteractorProvider.get(), phoneDataInteractorProvider.get(), staticDataProvider.get(), savedStateHandleProvider.get());
  }

  public static FindClubViewModel_Factory create(
      Provider<ClubInteractor> clubInteractorProvider,
      Provider<PhoneDataInteractor> phoneDataInteractorProvider,
      Provider<StaticData> staticDataProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new FindClubViewModel_Factory(clubInteractorProvider, phoneDataInteractorProvider, staticDataProvider, savedStateHandleProvider);
  }

  /**
   * Also usable without providers, for code that already holds the four dependencies.
   */
  public static FindClubViewModel newInstance(ClubInteractor clubInteractor,
      PhoneDataInteractor phoneDataInteractor, StaticData staticData,
      SavedStateHandle savedStateHandle) {
    return new FindClubViewModel(clubInteractor, phoneDataInteractor, staticData, savedStateHandle);
  }
}
