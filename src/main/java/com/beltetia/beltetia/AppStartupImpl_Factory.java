/*
 * Builds AppStartupImpl objects for Dagger by holding one Provider per constructor argument and
 * resolving them all each time get() is called. The static create method wraps a set of providers
 * into a factory. newInstance takes already-resolved objects, so a caller holding real instances
 * can skip providers entirely. Argument order is the same in every method and matches the
 * AppStartupImpl constructor.
 */
package com.beltetia.beltetia;

import com.beltetia.data.service.MeApiImpl;
import com.beltetia.data.util.controllers.AbTestController;
import com.beltetia.data.util.controllers.DeviceTokenController;
import com.beltetia.data.util.controllers.IntercomRegistrationController;
import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.domain.interactor.AuthInteractor;
import com.beltetia.domain.interactor.RequestHighlightsInteractor;
import com.beltetia.beltetia.networking.services.implementations.StaticDataAPIImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, which extends Provider, so the injection graph can use this object
 * wherever a Provider of AppStartupImpl is expected.
 */
@DaggerGenerated
public final class AppStartupImpl_Factory implements Factory<AppStartupImpl> {
  /**
   * Each provider field is set once in the constructor and read only in get().
   */
  private final Provider<StaticDataAPIImpl> staticDataAPIProvider;

  private final Provider<MeApiImpl> meAPIProvider;

  private final Provider<AbTestController> abTestControllerProvider;

  private final Provider<DeviceTokenController> deviceTokenControllerProvider;

  private final Provider<RequestHighlightsInteractor> requestHighlightsInteractorProvider;

  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<IntercomRegistrationController> intercomRegistrationControllerProvider;

  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  /**
   * Only stores references and calls no provider, so building the factory creates none of the
   * dependencies.
   */
  public AppStartupImpl_Factory(Provider<StaticDataAPIImpl> staticDataAPIProvider,
      Provider<MeApiImpl> meAPIProvider, Provider<AbTestController> abTestControllerProvider,
      Provider<DeviceTokenController> deviceTokenControllerProvider,
      Provider<RequestHighlightsInteractor> requestHighlightsInteractorProvider,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<IntercomRegistrationController> intercomRegistrationControllerProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    this.staticDataAPIProvider = staticDataAPIProvider;
    this.meAPIProvider = meAPIProvider;
    this.abTestControllerProvider = abTestControllerProvider;
    this.deviceTokenControllerProvider = deviceTokenControllerProvider;
    this.requestHighlightsInteractorProvider = requestHighlightsInteractorProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.intercomRegistrationControllerProvider = intercomRegistrationControllerProvider;
    this.currentUserInteractorProvider = currentUserInteractorProvider;
  }

  @Override
  public AppStartupImpl get() {
    // Calls every provider's get() on each invocation, in constructor-argument order, and hands
    // the results straight to newInstance. Because newInstance uses new, each call returns a
    // distinct AppStartupImpl.
    return newInstance(staticDataAPIProvider.get(), meAPIProvider.get(), abTestControllerProvider.get(), deviceTokenControllerProvider.get(), requestHighlightsInteractorProvider.get(), authInteractorProvider.get(), intercomRegistrationControllerProvider.get(), currentUserInteractorProvider.get());
  }

  /**
   * Equivalent to calling the constructor, offered as a static entry point with the identical
   * parameter list.
   */
  public static AppStartupImpl_Factory create(
      Provider<StaticDataAPIImpl> staticDataAPIProvider, Provider<MeApiImpl> meAPIProvider,
      Provider<AbTestController> abTestControllerProvider,
      Provider<DeviceTokenController> deviceTokenControllerProvider,
      Provider<RequestHighlightsInteractor> requestHighlightsInteractorProvider,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<IntercomRegistrationController> intercomRegistrationControllerProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    return new AppStartupImpl_Factory(staticDataAPIProvider, meAPIProvider, abTestControllerProvider, deviceTokenControllerProvider, requestHighlightsInteractorProvider, authInteractorProvider, intercomRegistrationControllerProvider, currentUserInteractorProvider);
  }

  public static AppStartupImpl newInstance(StaticDataAPIImpl staticDataAPI, MeApiImpl meAPI,
      AbTestController abTestController, DeviceTokenController deviceTokenController,
      RequestHighlightsInteractor requestHighlightsInteractor, AuthInteractor authInteractor,
      IntercomRegistrationController intercomRegistrationController,
      CurrentUserInteractor currentUserInteractor) {
    // Passes the arguments through unchanged and in the same order. Reordering AppStartupImpl's
    // parameters therefore needs matching changes here, in get(), in create and in the
    // constructor.
    return new AppStartupImpl(staticDataAPI, meAPI, abTestController, deviceTokenController, requestHighlightsInteractor, authInteractor, intercomRegistrationController, currentUserInteractor);
  }
}
