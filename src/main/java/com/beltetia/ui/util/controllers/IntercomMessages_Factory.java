/*
 * Dagger factory that builds IntercomMessages from a current-user interactor and an Intercom
 * interactor. get resolves both providers on every call and passes the results to newInstance, so
 * each call yields a new instance. The static create wraps the providers for a component to hold,
 * and newInstance builds from already resolved dependencies.
 */
package com.beltetia.ui.util.controllers;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.domain.interactor.IntercomInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class IntercomMessages_Factory implements Factory<IntercomMessages> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<IntercomInteractor> intercomInteractorProvider;

  public IntercomMessages_Factory(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<IntercomInteractor> intercomInteractorProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.intercomInteractorProvider = intercomInteractorProvider;
  }

  @Override
  public IntercomMessages get() {
    // Provider results are passed in constructor order: current user first, then the Intercom
    // interactor.
    return newInstance(currentUserInteractorProvider.get(), intercomInteractorProvider.get());
  }

  public static IntercomMessages_Factory create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<IntercomInteractor> intercomInteractorProvider) {
    return new IntercomMessages_Factory(currentUserInteractorProvider, intercomInteractorProvider);
  }

  /**
   * Static builder that bypasses the providers, for callers that already hold both dependencies.
   */
  public static IntercomMessages newInstance(
      CurrentUserInteractor currentUserInteractor, IntercomInteractor intercomInteractor) {
    return new IntercomMessages(currentUserInteractor, intercomInteractor);
  }
}
