/*
 * Creates ConnectionsViewModel objects for Dagger. Each get call takes one PagingSourceProvider
 * from the stored provider and hands it to newInstance, which calls the constructor. The create
 * method only wraps the provider, and newInstance can be called directly by code that already has
 * the dependency.
 */
package com.beltetia.ui.view.connections;

import com.beltetia.lib.PagingSourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ConnectionsViewModel_Factory implements Factory<ConnectionsViewModel> {
  /**
   * Yields the PagingSourceProvider of ConnectionsPagingSource that each new view model receives.
   */
  private final Provider<PagingSourceProvider<ConnectionsPagingSource>> notificationPagingSourceProvider;

  public ConnectionsViewModel_Factory(
      Provider<PagingSourceProvider<ConnectionsPagingSource>> notificationPagingSourceProvider) {
    this.notificationPagingSourceProvider = notificationPagingSourceProvider;
  }

  @Override
  public ConnectionsViewModel get() {
    return newInstance(notificationPagingSourceProvider.get());
  }

  public static ConnectionsViewModel_Factory create(
      Provider<PagingSourceProvider<ConnectionsPagingSource>> notificationPagingSourceProvider) {
    return new ConnectionsViewModel_Factory(notificationPagingSourceProvider);
  }

  public static ConnectionsViewModel newInstance(
      PagingSourceProvider<ConnectionsPagingSource> notificationPagingSource) {
    return new ConnectionsViewModel(notificationPagingSource);
  }
}
