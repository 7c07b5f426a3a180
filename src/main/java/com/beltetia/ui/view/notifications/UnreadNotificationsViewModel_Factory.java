/*
 * Builds UnreadNotificationsViewModel from one NotificationsInteractor provider. get() fetches an
 * interactor and passes it to newInstance(), which calls the constructor; create() wraps the
 * provider in a new factory.
 */
package com.beltetia.ui.view.notifications;

import com.beltetia.domain.interactor.NotificationsInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UnreadNotificationsViewModel_Factory implements Factory<UnreadNotificationsViewModel> {
  /**
   * Despite its name, this provider yields a NotificationsInteractor, and that whole interactor is
   * what the view model's constructor takes.
   */
  private final Provider<NotificationsInteractor> totalUnreadNotificationsCountProvider;

  public UnreadNotificationsViewModel_Factory(
      Provider<NotificationsInteractor> totalUnreadNotificationsCountProvider) {
    this.totalUnreadNotificationsCountProvider = totalUnreadNotificationsCountProvider;
  }

  @Override
  public UnreadNotificationsViewModel get() {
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
