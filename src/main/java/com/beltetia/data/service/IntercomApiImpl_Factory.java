/*
 * Dagger-generated factory that builds an IntercomApiImpl from an IntercomAPI, a
 * CurrentUserInteractor and an IntercomRegistrationController. get() pulls one value from each of
 * the three providers on every call and passes them to newInstance, so each call yields a new
 * IntercomApiImpl. create only stores the providers, and newInstance runs the constructor with
 * values already obtained.
 */
package com.beltetia.data.service;

import com.beltetia.data.retrofit.service.IntercomAPI;
import com.beltetia.data.util.controllers.IntercomRegistrationController;
import com.beltetia.domain.currentuser.CurrentUserInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class IntercomApiImpl_Factory implements Factory<IntercomApiImpl> {
  private final Provider<IntercomAPI> intercomAPIProvider;

  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  /**
   * Supplies the IntercomRegistrationController that is passed as the third constructor argument.
   */
  private final Provider<IntercomRegistrationController> intercomRegistrationControllerProvider;

  public IntercomApiImpl_Factory(Provider<IntercomAPI> intercomAPIProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<IntercomRegistrationController> intercomRegistrationControllerProvider) {
    this.intercomAPIProvider = intercomAPIProvider;
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.intercomRegistrationControllerProvider = intercomRegistrationControllerProvider;
  }

  @Override
  public IntercomApiImpl get() {
    // Providers are asked in constructor order: the API, then the current-user interactor, then
    // the registration controller. A provider that throws stops construction before the later
    // providers are asked.
    return newInstance(intercomAPIProvider.get(), currentUserInteractorProvider.get(), intercomRegistrationControllerProvider.get());
  }

  public static IntercomApiImpl_Factory create(Provider<IntercomAPI> intercomAPIProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<IntercomRegistrationController> intercomRegistrationControllerProvider) {
    return new IntercomApiImpl_Factory(intercomAPIProvider, currentUserInteractorProvider, intercomRegistrationControllerProvider);
  }

  public static IntercomApiImpl newInstance(IntercomAPI intercomAPI,
      CurrentUserInteractor currentUserInteractor,
      IntercomRegistrationController intercomRegistrationController) {
    return new IntercomApiImpl(intercomAPI, currentUserInteractor, intercomRegistrationController);
  }
}
