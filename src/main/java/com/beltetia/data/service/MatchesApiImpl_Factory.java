/*
 * Dagger-generated factory that builds a MatchesApiImpl from four dependencies: a MatchGqlApi, a
 * MatchGraphQLAPICoroutines, a MatchAPI and a CurrentUserInteractor. get() asks each of the four
 * providers for a value on every call and hands them to newInstance, so each call yields a new
 * MatchesApiImpl. create only wraps the providers, and newInstance runs the constructor with
 * values already obtained.
 */
package com.beltetia.data.service;

import com.beltetia.data.retrofit.service.MatchAPI;
import com.beltetia.data.retrofit.service.MatchGqlApi;
import com.beltetia.data.retrofit.service.MatchGraphQLAPICoroutines;
import com.beltetia.domain.currentuser.CurrentUserInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MatchesApiImpl_Factory implements Factory<MatchesApiImpl> {
  private final Provider<MatchGqlApi> matchGqlApiProvider;

  private final Provider<MatchGraphQLAPICoroutines> matchGraphQLAPICoroutinesProvider;

  private final Provider<MatchAPI> matchApiProvider;

  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  public MatchesApiImpl_Factory(Provider<MatchGqlApi> matchGqlApiProvider,
      Provider<MatchGraphQLAPICoroutines> matchGraphQLAPICoroutinesProvider,
      Provider<MatchAPI> matchApiProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    this.matchGqlApiProvider = matchGqlApiProvider;
    this.matchGraphQLAPICoroutinesProvider = matchGraphQLAPICoroutinesProvider;
    this.matchApiProvider = matchApiProvider;
    this.currentUserInteractorProvider = currentUserInteractorProvider;
  }

  @Override
  public MatchesApiImpl get() {
    // Providers are asked in the constructor's parameter order. If one throws, the providers after
    // it are not asked and no instance is built.
    return newInstance(matchGqlApiProvider.get(), matchGraphQLAPICoroutinesProvider.get(), matchApiProvider.get(), currentUserInteractorProvider.get());
  }

  public static MatchesApiImpl_Factory create(Provider<MatchGqlApi> matchGqlApiProvider,
      Provider<MatchGraphQLAPICoroutines> matchGraphQLAPICoroutinesProvider,
      Provider<MatchAPI> matchApiProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    return new MatchesApiImpl_Factory(matchGqlApiProvider, matchGraphQLAPICoroutinesProvider, matchApiProvider, currentUserInteractorProvider);
  }

  /**
   * Takes the four dependencies in the same order that get() obtains them.
   */
  public static MatchesApiImpl newInstance(MatchGqlApi matchGqlApi,
      MatchGraphQLAPICoroutines matchGraphQLAPICoroutines, MatchAPI matchApi,
      CurrentUserInteractor currentUserInteractor) {
    return new MatchesApiImpl(matchGqlApi, matchGraphQLAPICoroutines, matchApi, currentUserInteractor);
  }
}
