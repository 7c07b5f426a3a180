/*
 * Builds ShortlistViewModel instances from two dependencies: a ShortlistInteractor and a
 * PagingSourceProvider of ShortlistUsersPagingSource. get() resolves both providers and passes the
 * values, in constructor order, to newInstance. The view model receives the PagingSourceProvider
 * object itself rather than a single paging source.
 */
package com.beltetia.ui.view.shortlist;

import com.beltetia.domain.interactor.ShortlistInteractor;
import com.beltetia.lib.PagingSourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ShortlistViewModel_Factory implements Factory<ShortlistViewModel> {
  private final Provider<ShortlistInteractor> interactorProvider;

  /**
   * Yields a PagingSourceProvider, not a paging source; that provider object is what the view
   * model's constructor receives.
   */
  private final Provider<PagingSourceProvider<ShortlistUsersPagingSource>> pagingSourceFactoryProvider;

  public ShortlistViewModel_Factory(Provider<ShortlistInteractor> interactorProvider,
      Provider<PagingSourceProvider<ShortlistUsersPagingSource>> pagingSourceFactoryProvider) {
    this.interactorProvider = interactorProvider;
    this.pagingSourceFactoryProvider = pagingSourceFactoryProvider;
  }

  @Override
  public ShortlistViewModel get() {
    // Each call creates a new view model; the argument order here must match the constructor's
    // parameters.
    return newInstance(interactorProvider.get(), pagingSourceFactoryProvider.get());
  }

  public static ShortlistViewModel_Factory create(Provider<ShortlistInteractor> interactorProvider,
      Provider<PagingSourceProvider<ShortlistUsersPagingSource>> pagingSourceFactoryProvider) {
    return new ShortlistViewModel_Factory(interactorProvider, pagingSourceFactoryProvider);
  }

  public static ShortlistViewModel newInstance(ShortlistInteractor interactor,
      PagingSourceProvider<ShortlistUsersPagingSource> pagingSourceFactory) {
    return new ShortlistViewModel(interactor, pagingSourceFactory);
  }
}
