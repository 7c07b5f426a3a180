/*
 * Builds FeedPostsViewModel objects from three providers: gallery, media and feed interactors. get
 * asks each provider for a value on every call and passes the three to newInstance, which calls
 * the view model constructor in the order gallery, media, feed. newInstance is static, so a caller
 * that already holds the three interactors can build the model without providers.
 */
package com.beltetia.ui.view.feedposts;

import com.beltetia.domain.interactor.FeedInteractor;
import com.beltetia.domain.interactor.GalleryInteractor;
import com.beltetia.domain.interactor.MediaInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeedPostsViewModel_Factory implements Factory<FeedPostsViewModel> {
  private final Provider<GalleryInteractor> galleryInteractorProvider;

  private final Provider<MediaInteractor> mediaInteractorProvider;

  private final Provider<FeedInteractor> feedInteractorProvider;

  private FeedPostsViewModel_Factory(Provider<GalleryInteractor> galleryInteractorProvider,
      Provider<MediaInteractor> mediaInteractorProvider,
      Provider<FeedInteractor> feedInteractorProvider) {
    this.galleryInteractorProvider = galleryInteractorProvider;
    this.mediaInteractorProvider = mediaInteractorProvider;
    this.feedInteractorProvider = feedInteractorProvider;
  }

  @Override
  public FeedPostsViewModel get() {
    // Nothing is cached here: every get() asks each provider again and returns a new view model.
    return newInstance(galleryInteractorProvider.get(), mediaInteractorProvider.get(), feedInteractorProvider.get());
  }

  public static FeedPostsViewModel_Factory create(
      Provider<GalleryInteractor> galleryInteractorProvider,
      Provider<MediaInteractor> mediaInteractorProvider,
      Provider<FeedInteractor> feedInteractorProvider) {
    // create only stores the providers; none of them is called until get.
    return new FeedPostsViewModel_Factory(galleryInteractorProvider, mediaInteractorProvider, feedInteractorProvider);
  }

  public static FeedPostsViewModel newInstance(GalleryInteractor galleryInteractor,
      MediaInteractor mediaInteractor, FeedInteractor feedInteractor) {
    return new FeedPostsViewModel(galleryInteractor, mediaInteractor, feedInteractor);
  }
}
