/*
 * Builds NotificationsViewModel instances from four providers: the current-user, notifications and
 * request-highlights interactors, plus a PagingSourceProvider for NotificationsPagingSource. get()
 * pulls one value from each provider and forwards them to newInstance(), which calls the
 * constructor. create() is the static way to build the factory.
 */
package com.beltetia.ui.view.notifications;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.domain.interactor.NotificationsInteractor;
import com.beltetia.domain.interactor.RequestHighlightsInteractor;
import com.beltetia.lib.PagingSourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationsViewModel_Factory implements Factory<NotificationsViewModel> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<NotificationsInteractor> notificationsInteractorProvider;

  private final Provider<RequestHighlightsInteractor> requestHighlightsInteractorProvider;

  /**
   * Supplies a PagingSourceProvider object, not a paging source, so the view model is given this
   * provider rather than one fixed NotificationsPagingSource.
   */
  private final Provider<PagingSourceProvider<NotificationsPagingSource>> notificationPagingSourceProvider;

  public NotificationsViewModel_Factory(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<NotificationsInteractor> notificationsInteractorProvider,
      Provider<RequestHighlightsInteractor> requestHighlightsInteractorProvider,
      Provider<PagingSourceProvider<NotificationsPagingSource>> notificationPagingSourceProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.notificationsInteractorProvider = notificationsInteractorProvider;
    this.requestHighlightsInteractorProvider = requestHighlightsInteractorProvider;
    this.notificationPagingSourceProvider = notificationPagingSourceProvider;
  }

  @Override
  public NotificationsViewModel get() {
    // Each get() builds a new view model. Arguments follow the constructor's order, and because
    // the four parameter types differ, a swap would fail to compile.
    return newInstance(currentUserInteractorProvider.get(), notificationsInteractorProvider.get(), requestHighlightsInteractorProvider.get(), notificationPagingSourceProvider.get());
  }

  public static NotificationsViewModel_Factory create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<NotificationsInteractor> notificationsInteractorProvider,
      Provider<RequestHighlightsInteractor> requestHighlightsInteractorProvider,
      Provider<PagingSourceProvider<NotificationsPagingSource>> notificationPagingSourceProvider) {
    return new NotificationsViewModel_Factory(currentUserInteractorProvider, notificationsInteractorProvider, requestHighlightsInteractorProvider, notificationPagingSourceProvider);
  }

  /**
   * Usable without any providers when all four objects are already at hand.
   */
  public static NotificationsViewModel newInstance(CurrentUserInteractor currentUserInteractor,
      NotificationsInteractor notificationsInteractor,
      RequestHighlightsInteractor requestHighlightsInteractor,
      PagingSourceProvider<NotificationsPagingSource> notificationPagingSourceProvider) {
    return new NotificationsViewModel(currentUserInteractor, notificationsInteractor, requestHighlightsInteractor, notificationPagingSourceProvider);
  }
}
