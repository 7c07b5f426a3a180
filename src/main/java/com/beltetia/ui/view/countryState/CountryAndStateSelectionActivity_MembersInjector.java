/*
 * Fills a CountryAndStateSelectionActivity's fields from two providers: the base activity's
 * current-user interactor, then the activity's own CountrySelectionFlow. The constructor and the
 * static create method only store the providers, and values are fetched when injectMembers runs.
 */
package com.beltetia.ui.view.countryState;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.ui.view.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class CountryAndStateSelectionActivity_MembersInjector implements MembersInjector<CountryAndStateSelectionActivity> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<CountrySelectionFlow> countrySelectionFlowProvider;

  public CountryAndStateSelectionActivity_MembersInjector(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<CountrySelectionFlow> countrySelectionFlowProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.countrySelectionFlowProvider = countrySelectionFlowProvider;
  }

  @Override
  public void injectMembers(CountryAndStateSelectionActivity instance) {
    // The base-class field is assigned before the activity's own field, and each call draws new
    // values from the providers, whose scope decides whether instances are reused.
    BaseActivity_MembersInjector.injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
    injectCountrySelectionFlow(instance, countrySelectionFlowProvider.get());
  }

  public static MembersInjector<CountryAndStateSelectionActivity> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<CountrySelectionFlow> countrySelectionFlowProvider) {
    return new CountryAndStateSelectionActivity_MembersInjector(currentUserInteractorProvider, countrySelectionFlowProvider);
  }

  @InjectedFieldSignature("com.beltetia.ui.view.countryState.CountryAndStateSelectionActivity.countrySelectionFlow")
  public static void injectCountrySelectionFlow(CountryAndStateSelectionActivity instance,
      CountrySelectionFlow countrySelectionFlow) {
    // Assigning the field directly means countrySelectionFlow must be visible from this package
    // rather than private.
    instance.countrySelectionFlow = countrySelectionFlow;
  }
}
