/*
 * Supplies MediaFeedStoriesPagingSource objects to Dagger, each constructed around a
 * GalleryInteractor that the stored provider returns when get() runs.
 */
package com.beltetia.ui.view.feedstories.paging;

import com.beltetia.domain.interactor.GalleryInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MediaFeedStoriesPagingSource_Factory implements Factory<MediaFeedStoriesPagingSource> {
  private final Provider<GalleryInteractor> galleryInteractorProvider;

  public MediaFeedStoriesPagingSource_Factory(
      Provider<GalleryInteractor> galleryInteractorProvider) {
    this.galleryInteractorProvider = galleryInteractorProvider;
  }

  // Produces a new MediaFeedStoriesPagingSource on each call after asking the provider for a
  // GalleryInteractor.
  @Override
  public MediaFeedStoriesPagingSource get() {
    return newInstance(galleryInteractorProvider.get());
  }

  public static MediaFeedStoriesPagingSource_Factory create(
      Provider<GalleryInteractor> galleryInteractorProvider) {
    return new MediaFeedStoriesPagingSource_Factory(galleryInteractorProvider);
  }

  // Creates the source from a GalleryInteractor the caller already holds, skipping the provider.
  public static MediaFeedStoriesPagingSource newInstance(GalleryInteractor galleryInteractor) {
    return new MediaFeedStoriesPagingSource(galleryInteractor);
  }
}
