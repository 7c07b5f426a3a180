/*
 * Creates NotificationsPagingSource objects backed by a NotificationsInteractor. create() stores
 * the provider, and get() asks it for an interactor and passes it to newInstance(), which calls
 * the constructor.
 */
package com.beltetia.ui.view.notifications;

import com.beltetia.domain.interactor.NotificationsInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationsPagingSource_Factory implements Factory<NotificationsPagingSource> {
  private final Provider<NotificationsInteractor> notificationsInteractorProvider;

  public NotificationsPagingSource_Factory(
      Provider<NotificationsInteractor> notificationsInteractorProvider) {
    this.notificationsInteractorProvider = notificationsInteractorProvider;
  }

  @Override
  public NotificationsPagingSource get() {
    // Each get() yields a new paging source and asks the provider for an interactor again.
    return newInstance(notificationsInteractorProvider.get());
  }

  public static NotificationsPagingSource_Factory create(
      Provider<NotificationsInteractor> notificationsInteractorProvider) {
    return new NotificationsPagingSource_Factory(notificationsInteractorProvider);
  }

  public static NotificationsPagingSource newInstance(
      NotificationsInteractor notificationsInteractor) {
    return new NotificationsPagingSource(notificationsInteractor);
  }
}
