/*
 * Sets a CustomFirebaseMessagingService's two injected fields from providers kept since
 * construction. Each injectMembers call asks both providers for an instance right then and writes
 * each one through a static setter, which other code can also call alone.
 */
package com.beltetia.beltetia.utils.notifications;

import com.beltetia.data.util.controllers.DeviceTokenController;
import com.beltetia.domain.interactor.NotificationsInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class CustomFirebaseMessagingService_MembersInjector implements MembersInjector<CustomFirebaseMessagingService> {
  /**
   * Queried on each injectMembers call, not when this injector is built.
   */
  private final Provider<DeviceTokenController> deviceTokenControllerProvider;

  private final Provider<NotificationsInteractor> notificationsControllerProvider;

  public CustomFirebaseMessagingService_MembersInjector(
      Provider<DeviceTokenController> deviceTokenControllerProvider,
      Provider<NotificationsInteractor> notificationsControllerProvider) {
    this.deviceTokenControllerProvider = deviceTokenControllerProvider;
    this.notificationsControllerProvider = notificationsControllerProvider;
  }

  public static MembersInjector<CustomFirebaseMessagingService> create(
      Provider<DeviceTokenController> deviceTokenControllerProvider,
      Provider<NotificationsInteractor> notificationsControllerProvider) {
    return new CustomFirebaseMessagingService_MembersInjector(deviceTokenControllerProvider, notificationsControllerProvider);
  }

  @Override
  public void injectMembers(CustomFirebaseMessagingService instance) {
    // The writes happen in order: if the first provider throws, neither field is set; if the
    // second throws, only the controller is.
    injectDeviceTokenController(instance, deviceTokenControllerProvider.get());
    injectNotificationsController(instance, notificationsControllerProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.beltetia.utils.notifications.CustomFirebaseMessagingService.deviceTokenController")
  public static void injectDeviceTokenController(CustomFirebaseMessagingService instance,
      DeviceTokenController deviceTokenController) {
    // Writes the field directly, so the service's field must be visible from this package; nothing
    // here checks the value for null.
    instance.deviceTokenController = deviceTokenController;
  }

  @InjectedFieldSignature("com.beltetia.beltetia.utils.notifications.CustomFirebaseMessagingService.notificationsController")
  public static void injectNotificationsController(CustomFirebaseMessagingService instance,
      NotificationsInteractor notificationsController) {
    // Same direct write as the setter above, for the interactor field.
    instance.notificationsController = notificationsController;
  }
}
