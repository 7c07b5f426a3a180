/*
 * Dagger-generated factory for GalleryGraphQLAPIImpl. Every get() call takes a GalleryGraphQLAPI
 * from the stored provider and constructs a new GalleryGraphQLAPIImpl through newInstance. create
 * only wraps the provider in a new factory.
 */
package com.beltetia.data.service;

import com.beltetia.data.retrofit.service.GalleryGraphQLAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GalleryGraphQLAPIImpl_Factory implements Factory<GalleryGraphQLAPIImpl> {
  private final Provider<GalleryGraphQLAPI> galleryApiProvider;

  public GalleryGraphQLAPIImpl_Factory(Provider<GalleryGraphQLAPI> galleryApiProvider) {
    this.galleryApiProvider = galleryApiProvider;
  }

  @Override
  public GalleryGraphQLAPIImpl get() {
    return newInstance(galleryApiProvider.get());
  }

  public static GalleryGraphQLAPIImpl_Factory create(
      Provider<GalleryGraphQLAPI> galleryApiProvider) {
    return new GalleryGraphQLAPIImpl_Factory(galleryApiProvider);
  }

  public static GalleryGraphQLAPIImpl newInstance(GalleryGraphQLAPI api) {
    return new GalleryGraphQLAPIImpl(api);
  }
}
