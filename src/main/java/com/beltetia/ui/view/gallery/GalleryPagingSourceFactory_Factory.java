package com.beltetia.ui.view.gallery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GalleryPagingSourceFactory_Factory implements Factory<GalleryPagingSourceFactory> {
  private final Provider<GalleryPagingSource> galleryPagingSourceProvider;

  private final Provider<CreatorGalleryPagingSource> creatorGalleryDataSourceProvider;

  public GalleryPagingSourceFactory_Factory(
      Provider<GalleryPagingSource> galleryPagingSourceProvider,
      Provider<CreatorGalleryPagingSource> creatorGalleryDataSourceProvider) {
    this.galleryPagingSourceProvider = galleryPagingSourceProvider;
    this.creatorGalleryDataSourceProvider = creatorGalleryDataSourceProvider;
  }

  @Override
  public GalleryPagingSourceFactory get() {
    return newInstance(galleryPagingSourceProvider, creatorGalleryDataSourceProvider);
  }

  public static GalleryPagingSourceFactory_Factory create(
      Provider<GalleryPagingSource> galleryPagingSourceProvider,
      Provider<CreatorGalleryPagingSource> creatorGalleryDataSourceProvider) {
    return new GalleryPagingSourceFactory_Factory(galleryPagingSourceProvider, creatorGalleryDataSourceProvider);
  }

  public static GalleryPagingSourceFactory newInstance(
      Provider<GalleryPagingSource> galleryPagingSourceProvider,
      Provider<CreatorGalleryPagingSource> creatorGalleryDataSourceProvider) {
    return new GalleryPagingSourceFactory(galleryPagingSourceProvider, creatorGalleryDataSourceProvider);
  }
}
