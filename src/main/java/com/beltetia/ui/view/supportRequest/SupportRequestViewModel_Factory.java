/*
 * Constructs SupportRequestViewModel for Dagger from two providers, a current-user interactor and
 * a support-request interactor. get() resolves both on every call and hands them to newInstance,
 * which passes them to the constructor in that order.
 */
package com.beltetia.ui.view.supportRequest;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.domain.interactor.SupportRequestInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SupportRequestViewModel_Factory implements Factory<SupportRequestViewModel> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<SupportRequestInteractor> interactorProvider;

  public SupportRequestViewModel_Factory(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<SupportRequestInteractor> interactorProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SupportRequestViewModel get() {
    // Providers are queried left to right, current user first, so an exception from the first one
    // stops before the second is touched.
    return newInstance(currentUserInteractorProvider.get(), interactorProvider.get());
  }

  /**
   * Lets a component wire the factory from providers without calling the constructor by name.
   */
  public static SupportRequestViewModel_Factory create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<SupportRequestInteractor> interactorProvider) {
    return new SupportRequestViewModel_Factory(currentUserInteractorProvider, interactorProvider);
  }

  /**
   * Usable directly when both interactors are already at hand, bypassing the providers.
   */
  public static SupportRequestViewModel newInstance(
      CurrentUserInteractor currentUserInteractor, SupportRequestInteractor interactor) {
    return new SupportRequestViewModel(currentUserInteractor, interactor);
  }
}
