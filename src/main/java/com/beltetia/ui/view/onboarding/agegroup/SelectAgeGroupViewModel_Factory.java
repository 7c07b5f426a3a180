/*
 * Builds SelectAgeGroupViewModel instances for Dagger. create stores the two providers once, and
 * each get call pulls a StaticDataInteractor and a SavedStateHandle from them and passes both to
 * newInstance, which calls the constructor.
 */
package com.beltetia.ui.view.onboarding.agegroup;

import androidx.lifecycle.SavedStateHandle;

import com.beltetia.domain.interactor.StaticDataInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectAgeGroupViewModel_Factory implements Factory<SelectAgeGroupViewModel> {
  private final Provider<StaticDataInteractor> interactorProvider;

  private final Provider<SavedStateHandle> stateProvider;

  private SelectAgeGroupViewModel_Factory(Provider<StaticDataInteractor> interactorProvider,
      Provider<SavedStateHandle> stateProvider) {
    this.interactorProvider = interactorProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public SelectAgeGroupViewModel get() {
    // The providers are read on every call, interactor first and then state, so each view model
    // gets whatever they return at that moment.
    return newInstance(interactorProvider.get(), stateProvider.get());
  }

  public static SelectAgeGroupViewModel_Factory create(
      Provider<StaticDataInteractor> interactorProvider,
      Provider<SavedStateHandle> stateProvider) {
    return new SelectAgeGroupViewModel_Factory(interactorProvider, stateProvider);
  }

  /**
   * Static, so a caller that already holds both instances can build the view model without going
   * through the providers.
   */
  public static SelectAgeGroupViewModel newInstance(StaticDataInteractor interactor,
      SavedStateHandle stateHandle) {
    return new SelectAgeGroupViewModel(interactor, stateHandle);
  }
}
