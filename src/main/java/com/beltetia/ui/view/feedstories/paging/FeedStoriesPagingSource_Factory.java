/*
 * Supplies FeedStoriesPagingSource objects to Dagger, each built around a FeedStoriesInteractor
 * taken from the stored provider at the moment get() runs.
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
public final class FeedStoriesPagingSource_Factory implements Factory<FeedStoriesPagingSource> {
  private final Provider<FeedStoriesInteractor> feedStoriesInteractorProvider;

  public FeedStoriesPagingSource_Factory(
      Provider<FeedStoriesInteractor> feedStoriesInteractorProvider) {
    this.feedStoriesInteractorProvider = feedStoriesInteractorProvider;
  }

  // Resolves the interactor provider on every call and returns a new FeedStoriesPagingSource, so
  // paging sources are never reused between calls.
  @Override
  public FeedStoriesPagingSource get() {
    return newInstance(feedStoriesInteractorProvider.get());
  }

  public static FeedStoriesPagingSource_Factory create(
      Provider<FeedStoriesInteractor> feedStoriesInteractorProvider) {
    return new FeedStoriesPagingSource_Factory(feedStoriesInteractorProvider);
  }

  // Builds the source from an interactor the caller already holds, without going through any
  // provider.
  public static FeedStoriesPagingSource newInstance(FeedStoriesInteractor feedStoriesInteractor) {
    return new FeedStoriesPagingSource(feedStoriesInteractor);
  }
}
