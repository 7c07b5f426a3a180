/*
 * Creates a new MediaGraphQLAPIImpl on every get call for Dagger. Its single MediaGraphQLAPI
 * dependency is resolved from the stored provider at that moment.
 */
package com.beltetia.data.service;

import com.beltetia.data.retrofit.service.MediaGraphQLAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MediaGraphQLAPIImpl_Factory implements Factory<MediaGraphQLAPIImpl> {
  private final Provider<MediaGraphQLAPI> mediaAPIProvider;

  public MediaGraphQLAPIImpl_Factory(Provider<MediaGraphQLAPI> mediaAPIProvider) {
    this.mediaAPIProvider = mediaAPIProvider;
  }

  @Override
  public MediaGraphQLAPIImpl get() {
    // Whether successive instances share one MediaGraphQLAPI depends on how the provider is
    // scoped, not on this factory.
    return newInstance(mediaAPIProvider.get());
  }

  public static MediaGraphQLAPIImpl_Factory create(Provider<MediaGraphQLAPI> mediaAPIProvider) {
    return new MediaGraphQLAPIImpl_Factory(mediaAPIProvider);
  }

  public static MediaGraphQLAPIImpl newInstance(MediaGraphQLAPI mediaAPI) {
    return new MediaGraphQLAPIImpl(mediaAPI);
  }
}
