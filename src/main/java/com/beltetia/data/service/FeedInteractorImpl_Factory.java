/*
 * Builds FeedInteractorImpl objects for Dagger. create stores two providers, and every get call
 * resolves a FeedGqlApi and a CurrentUserInteractor from them, then hands both to newInstance,
 * which calls the constructor. The empty ScopeMetadata records no scope, and the class keeps no
 * instance of its own, so each get returns a new FeedInteractorImpl.
 */
package com.beltetia.data.service;

import com.beltetia.data.retrofit.service.FeedGqlApi;
import com.beltetia.domain.currentuser.CurrentUserInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedInteractorImpl_Factory implements Factory<FeedInteractorImpl> {
  private final Provider<FeedGqlApi> feedAPIProvider;

  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private FeedInteractorImpl_Factory(Provider<FeedGqlApi> feedAPIProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    this.feedAPIProvider = feedAPIProvider;
    this.currentUserInteractorProvider = currentUserInteractorProvider;
  }

  @Override
  public FeedInteractorImpl get() {
    // Both providers are queried again on every call, in constructor argument order; nothing is
    // cached here.
    return newInstance(feedAPIProvider.get(), currentUserInteractorProvider.get());
  }

  public static FeedInteractorImpl_Factory create(Provider<FeedGqlApi> feedAPIProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    return new FeedInteractorImpl_Factory(feedAPIProvider, currentUserInteractorProvider);
  }

  public static FeedInteractorImpl newInstance(FeedGqlApi feedAPI,
      CurrentUserInteractor currentUserInteractor) {
    return new FeedInteractorImpl(feedAPI, currentUserInteractor);
  }
}
