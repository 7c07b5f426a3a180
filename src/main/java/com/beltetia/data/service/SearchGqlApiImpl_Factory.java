/*
 * Supplies SearchGqlApiImpl objects to Dagger. Each get call resolves the SearchGqlApi provider
 * and then the SearchApi provider, and passes both to a new SearchGqlApiImpl.
 */
package com.beltetia.data.service;

import com.beltetia.data.retrofit.service.SearchApi;
import com.beltetia.data.retrofit.service.SearchGqlApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchGqlApiImpl_Factory implements Factory<SearchGqlApiImpl> {
  private final Provider<SearchGqlApi> searchGqlApiProvider;

  private final Provider<SearchApi> apiProvider;

  public SearchGqlApiImpl_Factory(Provider<SearchGqlApi> searchGqlApiProvider,
      Provider<SearchApi> apiProvider) {
    this.searchGqlApiProvider = searchGqlApiProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public SearchGqlApiImpl get() {
    // The argument order matters: SearchGqlApi comes first and SearchApi second, matching the
    // constructor and newInstance.
    return newInstance(searchGqlApiProvider.get(), apiProvider.get());
  }

  public static SearchGqlApiImpl_Factory create(Provider<SearchGqlApi> searchGqlApiProvider,
      Provider<SearchApi> apiProvider) {
    return new SearchGqlApiImpl_Factory(searchGqlApiProvider, apiProvider);
  }

  public static SearchGqlApiImpl newInstance(SearchGqlApi searchGqlApi, SearchApi api) {
    return new SearchGqlApiImpl(searchGqlApi, api);
  }
}
