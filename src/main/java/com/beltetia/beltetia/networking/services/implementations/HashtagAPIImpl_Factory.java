/*
 * Constructs HashtagAPIImpl objects around a HashtagAPI service held behind a provider; get()
 * resolves the provider and hands the service to newInstance().
 */
package com.beltetia.beltetia.networking.services.implementations;

import com.beltetia.data.retrofit.service.HashtagAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class HashtagAPIImpl_Factory implements Factory<HashtagAPIImpl> {
  private final Provider<HashtagAPI> hashtagAPIProvider;

  public HashtagAPIImpl_Factory(Provider<HashtagAPI> hashtagAPIProvider) {
    this.hashtagAPIProvider = hashtagAPIProvider;
  }

  @Override
  public HashtagAPIImpl get() {
    return newInstance(hashtagAPIProvider.get());
  }

  /**
   * create() returns a new factory on each call; the given provider is stored unchanged and not
   * queried until get() runs.
   */
  public static HashtagAPIImpl_Factory create(Provider<HashtagAPI> hashtagAPIProvider) {
    return new HashtagAPIImpl_Factory(hashtagAPIProvider);
  }

  public static HashtagAPIImpl newInstance(HashtagAPI hashtagAPI) {
    return new HashtagAPIImpl(hashtagAPI);
  }
}
