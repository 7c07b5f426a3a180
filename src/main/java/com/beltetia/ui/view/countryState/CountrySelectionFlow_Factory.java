/*
 * Builds a CountrySelectionFlow from a FragmentManager and a CountryStateSelectionFlow, both taken
 * from providers on each get call, so every call constructs a new flow object. newInstance builds
 * one from values already at hand, skipping the providers.
 */
package com.beltetia.ui.view.countryState;

import androidx.fragment.app.FragmentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CountrySelectionFlow_Factory implements Factory<CountrySelectionFlow> {
  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<CountryStateSelectionFlow> countryStateSelectionFlowProvider;

  public CountrySelectionFlow_Factory(Provider<FragmentManager> fragmentManagerProvider,
      Provider<CountryStateSelectionFlow> countryStateSelectionFlowProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.countryStateSelectionFlowProvider = countryStateSelectionFlowProvider;
  }

  @Override
  public CountrySelectionFlow get() {
    // The providers are read in constructor-argument order, fragment manager first and then the
    // state selection flow, and a provider that throws stops construction before the flow exists.
    return newInstance(fragmentManagerProvider.get(), countryStateSelectionFlowProvider.get());
  }

  public static CountrySelectionFlow_Factory create(
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<CountryStateSelectionFlow> countryStateSelectionFlowProvider) {
    return new CountrySelectionFlow_Factory(fragmentManagerProvider, countryStateSelectionFlowProvider);
  }

  public static CountrySelectionFlow newInstance(FragmentManager fragmentManager,
      CountryStateSelectionFlow countryStateSelectionFlow) {
    return new CountrySelectionFlow(fragmentManager, countryStateSelectionFlow);
  }
}
