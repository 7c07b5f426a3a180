/*
 * Builds SearchPagingSource instances, each given a SearchInteractor drawn from the injected
 * provider at the moment get() runs. Both the factory object and the static helper construct
 * through newInstance, so the two paths make sources the same way.
 */
package com.beltetia.ui.view.search;

import com.beltetia.domain.interactor.SearchInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchPagingSource_Factory implements Factory<SearchPagingSource> {
  private final Provider<SearchInteractor> searchInteractorProvider;

  public SearchPagingSource_Factory(Provider<SearchInteractor> searchInteractorProvider) {
    this.searchInteractorProvider = searchInteractorProvider;
  }

  @Override
  public SearchPagingSource get() {
    // Each get() yields a new source, and none is reused between calls.
    return newInstance(searchInteractorProvider.get());
  }

  public static SearchPagingSource_Factory create(
      Provider<SearchInteractor> searchInteractorProvider) {
    return new SearchPagingSource_Factory(searchInteractorProvider);
  }

  public static SearchPagingSource newInstance(SearchInteractor searchInteractor) {
    return new SearchPagingSource(searchInteractor);
  }
}
