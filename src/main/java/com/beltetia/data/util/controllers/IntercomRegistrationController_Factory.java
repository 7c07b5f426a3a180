/*
 * Dagger Factory producing IntercomRegistrationController from an AuthInteractor provider. create
 * stores the provider, and get asks it for an AuthInteractor each time and passes it to
 * newInstance, so every get builds a fresh controller.
 */
package com.beltetia.data.util.controllers;

import com.beltetia.domain.interactor.AuthInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class IntercomRegistrationController_Factory implements Factory<IntercomRegistrationController> {
  private final Provider<AuthInteractor> authInteractorProvider;

  public IntercomRegistrationController_Factory(Provider<AuthInteractor> authInteractorProvider) {
    this.authInteractorProvider = authInteractorProvider;
  }

  @Override
  public IntercomRegistrationController get() {
    return newInstance(authInteractorProvider.get());
  }

  public static IntercomRegistrationController_Factory create(
      Provider<AuthInteractor> authInteractorProvider) {
    return new IntercomRegistrationController_Factory(authInteractorProvider);
  }

  /**
   * Static entry point that builds the controller directly from an AuthInteractor, without going
   * through a provider.
   */
  public static IntercomRegistrationController newInstance(AuthInteractor authInteractor) {
    return new IntercomRegistrationController(authInteractor);
  }
}
