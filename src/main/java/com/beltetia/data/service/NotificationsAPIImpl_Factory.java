/*
 * Supplies NotificationsAPIImpl objects to Dagger. Each get call resolves the stored
 * NotificationAPI provider and passes the result to a new NotificationsAPIImpl.
 */
package com.beltetia.data.service;

import com.beltetia.data.retrofit.service.NotificationAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationsAPIImpl_Factory implements Factory<NotificationsAPIImpl> {
  private final Provider<NotificationAPI> notificationAPIProvider;

  public NotificationsAPIImpl_Factory(Provider<NotificationAPI> notificationAPIProvider) {
    this.notificationAPIProvider = notificationAPIProvider;
  }

  @Override
  public NotificationsAPIImpl get() {
    // The dependency is fetched per call rather than cached in a field, so the provider alone
    // decides whether instances share a NotificationAPI.
    return newInstance(notificationAPIProvider.get());
  }

  public static NotificationsAPIImpl_Factory create(
      Provider<NotificationAPI> notificationAPIProvider) {
    return new NotificationsAPIImpl_Factory(notificationAPIProvider);
  }

  public static NotificationsAPIImpl newInstance(NotificationAPI notificationAPI) {
    return new NotificationsAPIImpl(notificationAPI);
  }
}
