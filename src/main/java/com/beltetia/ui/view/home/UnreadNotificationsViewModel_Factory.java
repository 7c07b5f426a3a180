/*
 * Builds UnreadNotificationsViewModel instances from a single provider of NotificationsInteractor.
 * Each get takes a value from the provider and passes it to newInstance, which calls the
 * view-model constructor. As a result every call produces a new view model.
 */
package com.beltetia.ui.view.home;

import com.beltetia.domain.interactor.NotificationsInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UnreadNotificationsViewModel_Factory implements Factory<UnreadNotificationsViewModel> {
  /**
   * The name says unread count, but the declared type is the whole NotificationsInteractor. The
   * constructor receives that interactor as it is.
   */
  private final Provider<NotificationsInteractor> totalUnreadNotificationsCountProvider;

  public UnreadNotificationsViewModel_Factory(
      Provider<NotificationsInteractor> totalUnreadNotificationsCountProvider) {
    this.totalUnreadNotificationsCountProvider = totalUnreadNotificationsCountProvider;
  }

  @Override
  public UnreadNotificationsViewModel get() {
    // The provider is consulted on every get, not once when the factory is created.
    return newInstance(totalUnreadNotificationsCountProvider.get());
  }

  public static UnreadNotificationsViewModel_Factory create(
      Provider<NotificationsInteractor> totalUnreadNotificationsCountProvider) {
    return new UnreadNotificationsViewModel_Factory(totalUnreadNotificationsCountProvider);
  }

  public static UnreadNotificationsViewModel newInstance(
      NotificationsInteractor totalUnreadNotificationsCount) {
    return new UnreadNotificationsViewModel(totalUnreadNotificationsCount);
  }
}
