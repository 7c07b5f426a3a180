/*
 * Builds SearchPageBinder instances from a SearchInteractor provider. get() asks the provider for
 * an interactor on every call and passes it to newInstance, so each call yields a new binder.
 * create and newInstance let callers skip the factory object or the provider.
 */
package com.beltetia.ui.view.search;

import com.beltetia.domain.interactor.SearchInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchPageBinder_Factory implements Factory<SearchPageBinder> {
  private final Provider<SearchInteractor> searchInteractorProvider;

  public SearchPageBinder_Factory(Provider<SearchInteractor> searchInteractorProvider) {
    this.searchInteractorProvider = searchInteractorProvider;
  }

  @Override
  public SearchPageBinder get() {
    // No caching here: two get() calls make two binders, which share an interactor only if the
    // provider returns the same one.
    return newInstance(searchInteractorProvider.get());
  }

  public static SearchPageBinder_Factory create(
      Provider<SearchInteractor> searchInteractorProvider) {
    return new SearchPageBinder_Factory(searchInteractorProvider);
  }

  public static SearchPageBinder newInstance(SearchInteractor searchInteractor) {
    return new SearchPageBinder(searchInteractor);
  }
}
