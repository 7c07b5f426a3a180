/*
 * Creates a CountrySelectionViewModel from a CurrentUserInteractor and a MeInteractor, both drawn
 * from providers whenever get is called, so each call returns a new view model. create only wraps
 * the two providers, and newInstance constructs directly from ready values in the order the view
 * model's constructor takes them.
 */
package com.beltetia.ui.view.countryState;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.domain.interactor.MeInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CountrySelectionViewModel_Factory implements Factory<CountrySelectionViewModel> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<MeInteractor> meInteractorProvider;

  public CountrySelectionViewModel_Factory(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<MeInteractor> meInteractorProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.meInteractorProvider = meInteractorProvider;
  }

  @Override
  public CountrySelectionViewModel get() {
    // Providers are asked in argument order, current-user interactor before the me interactor, and
    // if either throws no view model is built.
    return newInstance(currentUserInteractorProvider.get(), meInteractorProvider.get());
  }

  public static CountrySelectionViewModel_Factory create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<MeInteractor> meInteractorProvider) {
    return new CountrySelectionViewModel_Factory(currentUserInteractorProvider, meInteractorProvider);
  }

  public static CountrySelectionViewModel newInstance(CurrentUserInteractor currentUserInteractor,
      MeInteractor meInteractor) {
    return new CountrySelectionViewModel(currentUserInteractor, meInteractor);
  }
}
