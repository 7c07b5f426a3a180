/*
 * Builds a CountryStateSelectionFlow from a FragmentManager and a CurrentUserInteractor, taken
 * from providers each time get runs, so every call yields a new flow. The result has the type
 * CountrySelectionFlow_Factory takes as its second argument. newInstance skips the providers for
 * callers that already hold both values.
 */
package com.beltetia.ui.view.countryState;

import androidx.fragment.app.FragmentManager;

import com.beltetia.domain.currentuser.CurrentUserInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CountryStateSelectionFlow_Factory implements Factory<CountryStateSelectionFlow> {
  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  public CountryStateSelectionFlow_Factory(Provider<FragmentManager> fragmentManagerProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.currentUserInteractorProvider = currentUserInteractorProvider;
  }

  @Override
  public CountryStateSelectionFlow get() {
    // The fragment manager is fetched before the interactor, matching the constructor's parameter
    // order, and a provider that throws stops construction before any flow exists.
    return newInstance(fragmentManagerProvider.get(), currentUserInteractorProvider.get());
  }

  public static CountryStateSelectionFlow_Factory create(
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    return new CountryStateSelectionFlow_Factory(fragmentManagerProvider, currentUserInteractorProvider);
  }

  public static CountryStateSelectionFlow newInstance(FragmentManager fragmentManager,
      CurrentUserInteractor currentUserInteractor) {
    return new CountryStateSelectionFlow(fragmentManager, currentUserInteractor);
  }
}
