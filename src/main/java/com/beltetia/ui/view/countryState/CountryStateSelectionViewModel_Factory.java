/*
 * Creates a CountryStateSelectionViewModel from a CurrentUserInteractor and a MeInteractor drawn
 * from providers on each get call, so every call builds a new view model. It takes the same two
 * inputs as CountrySelectionViewModel_Factory, and newInstance constructs directly from values a
 * caller already holds.
 */
package com.beltetia.ui.view.countryState;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.domain.interactor.MeInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CountryStateSelectionViewModel_Factory implements Factory<CountryStateSelectionViewModel> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<MeInteractor> meInteractorProvider;

  public CountryStateSelectionViewModel_Factory(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<MeInteractor> meInteractorProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.meInteractorProvider = meInteractorProvider;
  }

  @Override
  public CountryStateSelectionViewModel get() {
    // The current-user interactor is fetched before the me interactor, the order the view model's
    // constructor expects, and if either provider throws no view model is created.
    return newInstance(currentUserInteractorProvider.get(), meInteractorProvider.get());
  }

  public static CountryStateSelectionViewModel_Factory create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<MeInteractor> meInteractorProvider) {
    return new CountryStateSelectionViewModel_Factory(currentUserInteractorProvider, meInteractorProvider);
  }

  public static CountryStateSelectionViewModel newInstance(
      CurrentUserInteractor currentUserInteractor, MeInteractor meInteractor) {
    return new CountryStateSelectionViewModel(currentUserInteractor, meInteractor);
  }
}
