/*
 * Creates SupportRequestViewModelFactory objects for Dagger from providers for the current user
 * interactor and the support request interactor. get() resolves both, current user first, and
 * passes them to the constructor through newInstance. create() wraps the given providers in a new
 * factory.
 */
package com.beltetia.ui.view.supportRequest;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.domain.interactor.SupportRequestInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SupportRequestViewModelFactory_Factory implements Factory<SupportRequestViewModelFactory> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<SupportRequestInteractor> interactorProvider;

  public SupportRequestViewModelFactory_Factory(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<SupportRequestInteractor> interactorProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SupportRequestViewModelFactory get() {
    // Both providers are resolved anew and a new object is constructed on every call, so two get()
    // calls yield two distinct SupportRequestViewModelFactory objects.
    return newInstance(currentUserInteractorProvider.get(), interactorProvider.get());
  }

  public static SupportRequestViewModelFactory_Factory create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<SupportRequestInteractor> interactorProvider) {
    return new SupportRequestViewModelFactory_Factory(currentUserInteractorProvider, interactorProvider);
  }

  /**
   * Lets generated component code build the object from values it has already resolved, without
   * going through the providers.
   */
  public static SupportRequestViewModelFactory newInstance(
      CurrentUserInteractor currentUserInteractor, SupportRequestInteractor interactor) {
    return new SupportRequestViewModelFactory(currentUserInteractor, interactor);
  }
}
