/*
 * Supplies InviteApiImpl instances to Dagger. get resolves an InviteApi, an InviteGqlApi and an
 * AppInteractor from the providers kept by create, and passes them in that order to newInstance.
 * ScopeMetadata only records the Singleton scope; this class holds no instance, so every get
 * builds a fresh InviteApiImpl.
 */
package com.beltetia.data.service;

import com.beltetia.data.retrofit.service.InviteApi;
import com.beltetia.data.retrofit.service.InviteGqlApi;
import com.beltetia.domain.interactor.AppInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InviteApiImpl_Factory implements Factory<InviteApiImpl> {
  private final Provider<InviteApi> apiProvider;

  private final Provider<InviteGqlApi> gqlApiProvider;

  private final Provider<AppInteractor> appInteractorProvider;

  private InviteApiImpl_Factory(Provider<InviteApi> apiProvider,
      Provider<InviteGqlApi> gqlApiProvider, Provider<AppInteractor> appInteractorProvider) {
    this.apiProvider = apiProvider;
    this.gqlApiProvider = gqlApiProvider;
    this.appInteractorProvider = appInteractorProvider;
  }

  @Override
  public InviteApiImpl get() {
    return newInstance(apiProvider.get(), gqlApiProvider.get(), appInteractorProvider.get());
  }

  public static InviteApiImpl_Factory create(Provider<InviteApi> apiProvider,
      Provider<InviteGqlApi> gqlApiProvider, Provider<AppInteractor> appInteractorProvider) {
    return new InviteApiImpl_Factory(apiProvider, gqlApiProvider, appInteractorProvider);
  }

  // Builds the object without any providers, for callers that already hold the three dependencies;
  // the argument order must match InviteApiImpl's constructor.
  public static InviteApiImpl newInstance(InviteApi api, InviteGqlApi gqlApi,
      AppInteractor appInteractor) {
    return new InviteApiImpl(api, gqlApi, appInteractor);
  }
}
