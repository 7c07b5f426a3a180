/*
 * Assembles PartnerChannelsApiImpl from three collaborators: a PartnerChannelsApi, a
 * PartnerChannelsGqlApi and a CurrentUserInteractor. The factory stores one provider for each and
 * resolves none of them until get() is called; get() then asks all three and passes the results to
 * newInstance(), which constructs a new PartnerChannelsApiImpl.
 */
package com.beltetia.beltetia.networking.services.implementations;

import com.beltetia.data.retrofit.service.PartnerChannelsApi;
import com.beltetia.data.retrofit.service.PartnerChannelsGqlApi;
import com.beltetia.domain.currentuser.CurrentUserInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PartnerChannelsApiImpl_Factory implements Factory<PartnerChannelsApiImpl> {
  private final Provider<PartnerChannelsApi> apiProvider;

  private final Provider<PartnerChannelsGqlApi> apiGqlProvider;

  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  public PartnerChannelsApiImpl_Factory(Provider<PartnerChannelsApi> apiProvider,
      Provider<PartnerChannelsGqlApi> apiGqlProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    this.apiProvider = apiProvider;
    this.apiGqlProvider = apiGqlProvider;
    this.currentUserInteractorProvider = currentUserInteractorProvider;
  }

  @Override
  public PartnerChannelsApiImpl get() {
    // Providers are asked in argument order, left to right: api first, then apiGql, then the
    // current-user interactor.
    return newInstance(apiProvider.get(), apiGqlProvider.get(), currentUserInteractorProvider.get());
  }

  public static PartnerChannelsApiImpl_Factory create(Provider<PartnerChannelsApi> apiProvider,
      Provider<PartnerChannelsGqlApi> apiGqlProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    return new PartnerChannelsApiImpl_Factory(apiProvider, apiGqlProvider, currentUserInteractorProvider);
  }

  /**
   * Usable without providers when all three collaborators are already at hand; get() takes this
   * same path.
   */
  public static PartnerChannelsApiImpl newInstance(PartnerChannelsApi api,
      PartnerChannelsGqlApi apiGql, CurrentUserInteractor currentUserInteractor) {
    return new PartnerChannelsApiImpl(api, apiGql, currentUserInteractor);
  }
}
