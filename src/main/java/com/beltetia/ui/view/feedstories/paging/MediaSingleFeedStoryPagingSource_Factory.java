/*
 * Supplies MediaSingleFeedStoryPagingSource objects to Dagger, each needing both a MediaInteractor
 * and a GalleryInteractor. The two providers are stored at construction and resolved together on
 * every get() call, then handed to newInstance() in constructor order.
 */
package com.beltetia.ui.view.feedstories.paging;

import com.beltetia.domain.interactor.GalleryInteractor;
import com.beltetia.domain.interactor.MediaInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MediaSingleFeedStoryPagingSource_Factory implements Factory<MediaSingleFeedStoryPagingSource> {
  private final Provider<MediaInteractor> mediaInteractorProvider;

  private final Provider<GalleryInteractor> galleryInteractorProvider;

  public MediaSingleFeedStoryPagingSource_Factory(
      Provider<MediaInteractor> mediaInteractorProvider,
      Provider<GalleryInteractor> galleryInteractorProvider) {
    this.mediaInteractorProvider = mediaInteractorProvider;
    this.galleryInteractorProvider = galleryInteractorProvider;
  }

  // Resolves the media provider first and then the gallery provider, and builds a new
  // MediaSingleFeedStoryPagingSource each time, so no source instance is reused.
  @Override
  public MediaSingleFeedStoryPagingSource get() {
    return newInstance(mediaInteractorProvider.get(), galleryInteractorProvider.get());
  }

  public static MediaSingleFeedStoryPagingSource_Factory create(
      Provider<MediaInteractor> mediaInteractorProvider,
      Provider<GalleryInteractor> galleryInteractorProvider) {
    return new MediaSingleFeedStoryPagingSource_Factory(mediaInteractorProvider, galleryInteractorProvider);
  }

  // Builds the source from two interactors the caller already holds; the media interactor comes
  // first, matching the constructor.
  public static MediaSingleFeedStoryPagingSource newInstance(MediaInteractor mediaInteractor,
      GalleryInteractor galleryInteractor) {
    return new MediaSingleFeedStoryPagingSource(mediaInteractor, galleryInteractor);
  }
}
