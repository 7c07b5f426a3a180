/*
 * Supplies HashtagFeedStoriesPagingSource objects to Dagger, wiring each one to a
 * FeedStoriesInteractor that the stored provider yields when get() is called.
 */
package com.beltetia.ui.view.feedstories.paging;

import com.beltetia.domain.interactor.FeedStoriesInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HashtagFeedStoriesPagingSource_Factory implements Factory<HashtagFeedStoriesPagingSource> {
  private final Provider<FeedStoriesInteractor> feedStoriesInteractorProvider;

  public HashtagFeedStoriesPagingSource_Factory(
      Provider<FeedStoriesInteractor> feedStoriesInteractorProvider) {
    this.feedStoriesInteractorProvider = feedStoriesInteractorProvider;
  }

  // Every call resolves the provider again and constructs a fresh HashtagFeedStoriesPagingSource;
  // whether the interactor is shared depends on the provider's binding.
  @Override
  public HashtagFeedStoriesPagingSource get() {
    return newInstance(feedStoriesInteractorProvider.get());
  }

  public static HashtagFeedStoriesPagingSource_Factory create(
      Provider<FeedStoriesInteractor> feedStoriesInteractorProvider) {
    return new HashtagFeedStoriesPagingSource_Factory(feedStoriesInteractorProvider);
  }

  // Direct construction path for a caller that already has the interactor, with no provider
  // lookup.
  public static HashtagFeedStoriesPagingSource newInstance(
      FeedStoriesInteractor feedStoriesInteractor) {
    return new HashtagFeedStoriesPagingSource(feedStoriesInteractor);
  }
}
