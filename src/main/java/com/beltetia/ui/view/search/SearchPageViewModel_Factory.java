/*
 * Creates SearchPageViewModel instances, handing each one a PagingSourceProvider of
 * SearchPagingSource taken from the injected provider. get() pulls that value again on each call
 * and routes it through newInstance, the same constructor path that callers without a factory
 * object use directly.
 */
package com.beltetia.ui.view.search;

import com.beltetia.lib.PagingSourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchPageViewModel_Factory implements Factory<SearchPageViewModel> {
  private final Provider<PagingSourceProvider<SearchPagingSource>> searchPagingSourceProvider;

  public SearchPageViewModel_Factory(
      Provider<PagingSourceProvider<SearchPagingSource>> searchPagingSourceProvider) {
    this.searchPagingSourceProvider = searchPagingSourceProvider;
  }

  @Override
  public SearchPageViewModel get() {
    return newInstance(searchPagingSourceProvider.get());
  }

  public static SearchPageViewModel_Factory create(
      Provider<PagingSourceProvider<SearchPagingSource>> searchPagingSourceProvider) {
    return new SearchPageViewModel_Factory(searchPagingSourceProvider);
  }

  public static SearchPageViewModel newInstance(
      PagingSourceProvider<SearchPagingSource> searchPagingSource) {
    // The view model receives the paging-source provider object itself rather than a single
    // SearchPagingSource.
    return new SearchPageViewModel(searchPagingSource);
  }
}
