/*
 * Supplies OriginalChannelsAPIImpl objects to Dagger. The only dependency is a PartnerChannelsApi,
 * resolved from the stored provider on each get call and passed to a new instance.
 */
package com.beltetia.data.service;

import com.beltetia.data.retrofit.service.PartnerChannelsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OriginalChannelsAPIImpl_Factory implements Factory<OriginalChannelsAPIImpl> {
  private final Provider<PartnerChannelsApi> partnerChannelsApiProvider;

  public OriginalChannelsAPIImpl_Factory(
      Provider<PartnerChannelsApi> partnerChannelsApiProvider) {
    this.partnerChannelsApiProvider = partnerChannelsApiProvider;
  }

  @Override
  public OriginalChannelsAPIImpl get() {
    // The service type differs from the implementation's name. This factory always wires a
    // PartnerChannelsApi into OriginalChannelsAPIImpl.
    return newInstance(partnerChannelsApiProvider.get());
  }

  public static OriginalChannelsAPIImpl_Factory create(
      Provider<PartnerChannelsApi> partnerChannelsApiProvider) {
    return new OriginalChannelsAPIImpl_Factory(partnerChannelsApiProvider);
  }

  public static OriginalChannelsAPIImpl newInstance(PartnerChannelsApi partnerChannelsApi) {
    return new OriginalChannelsAPIImpl(partnerChannelsApi);
  }
}
