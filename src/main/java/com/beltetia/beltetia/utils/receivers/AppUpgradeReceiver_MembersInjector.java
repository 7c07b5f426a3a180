/*
 * Fills an AppUpgradeReceiver's two injected fields. injectMembers hands the auth-interactor
 * provider over untouched but calls get on the device-token provider at once, so only the
 * controller is built during injection, and only its failure would surface there.
 */
package com.beltetia.beltetia.utils.receivers;

import com.beltetia.data.util.controllers.DeviceTokenController;
import com.beltetia.domain.interactor.AuthInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * The auth interactor field holds a Provider, so the provider itself is handed over and the
 * interactor is only built when the receiver asks for it.
 */
@DaggerGenerated
public final class AppUpgradeReceiver_MembersInjector implements MembersInjector<AppUpgradeReceiver> {
  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<DeviceTokenController> deviceTokenControllerProvider;

  public AppUpgradeReceiver_MembersInjector(Provider<AuthInteractor> authInteractorProvider,
      Provider<DeviceTokenController> deviceTokenControllerProvider) {
    this.authInteractorProvider = authInteractorProvider;
    this.deviceTokenControllerProvider = deviceTokenControllerProvider;
  }

  public static MembersInjector<AppUpgradeReceiver> create(
      Provider<AuthInteractor> authInteractorProvider,
      Provider<DeviceTokenController> deviceTokenControllerProvider) {
    return new AppUpgradeReceiver_MembersInjector(authInteractorProvider, deviceTokenControllerProvider);
  }

  @Override
  public void injectMembers(AppUpgradeReceiver instance) {
    // No get here: the receiver keeps the provider and decides when, or whether, to build the
    // interactor.
    injectAuthInteractor(instance, authInteractorProvider);
    // Resolved immediately, since the receiver's field holds the controller itself.
    injectDeviceTokenController(instance, deviceTokenControllerProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.beltetia.utils.receivers.AppUpgradeReceiver.authInteractor")
  public static void injectAuthInteractor(AppUpgradeReceiver instance,
      Provider<AuthInteractor> authInteractor) {
    // Writes the field directly; it must be reachable from this package and typed as a Provider.
    instance.authInteractor = authInteractor;
  }

  @InjectedFieldSignature("com.beltetia.beltetia.utils.receivers.AppUpgradeReceiver.deviceTokenController")
  public static void injectDeviceTokenController(AppUpgradeReceiver instance,
      DeviceTokenController deviceTokenController) {
    // Direct write of the resolved controller; nothing here checks it for null.
    instance.deviceTokenController = deviceTokenController;
  }
}
