/*
 * Builds FeedStoriesPagingSourceFactory objects for Dagger from five providers, one for each
 * paging source type: MediaSingleFeedStory, MediaFeedStories, FeedStories, HashtagFeedStories and
 * StoriesChannel. The constructor or create() only stores the providers. Each get() call resolves
 * all five and passes them to newInstance(), which calls the factory's constructor with the
 * arguments in that same fixed order. The five providers are the only state, so one instance can
 * serve any number of get() calls.
 */
package com.beltetia.ui.view.feedstories.paging;

import com.beltetia.lib.PagingSourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedStoriesPagingSourceFactory_Factory implements Factory<FeedStoriesPagingSourceFactory> {
  // Each field holds a provider of a PagingSourceProvider rather than a paging source itself, so a
  // value is obtained only when get() runs, never at construction.
  private final Provider<PagingSourceProvider<MediaSingleFeedStoryPagingSource>> mediaSingleFeedStoryPagingSourceProvider;

  private final Provider<PagingSourceProvider<MediaFeedStoriesPagingSource>> mediaFeedStoriesPagingSourceProvider;

  private final Provider<PagingSourceProvider<FeedStoriesPagingSource>> feedStoriesPagingSourceProvider;

  private final Provider<PagingSourceProvider<HashtagFeedStoriesPagingSource>> hashtagFeedStoriesPagingSourceProvider;

  private final Provider<PagingSourceProvider<StoriesChannelPagingSource>> storiesChannelPagingSourceProvider;

  public FeedStoriesPagingSourceFactory_Factory(
      Provider<PagingSourceProvider<MediaSingleFeedStoryPagingSource>> mediaSingleFeedStoryPagingSourceProvider,
      Provider<PagingSourceProvider<MediaFeedStoriesPagingSource>> mediaFeedStoriesPagingSourceProvider,
      Provider<PagingSourceProvider<FeedStoriesPagingSource>> feedStoriesPagingSourceProvider,
      Provider<PagingSourceProvider<HashtagFeedStoriesPagingSource>> hashtagFeedStoriesPagingSourceProvider,
      Provider<PagingSourceProvider<StoriesChannelPagingSource>> storiesChannelPagingSourceProvider) {
    this.mediaSingleFeedStoryPagingSourceProvider = mediaSingleFeedStoryPagingSourceProvider;
    this.mediaFeedStoriesPagingSourceProvider = mediaFeedStoriesPagingSourceProvider;
    this.feedStoriesPagingSourceProvider = feedStoriesPagingSourceProvider;
    this.hashtagFeedStoriesPagingSourceProvider = hashtagFeedStoriesPagingSourceProvider;
    this.storiesChannelPagingSourceProvider = storiesChannelPagingSourceProvider;
  }

  // Each call asks all five providers again and returns a new FeedStoriesPagingSourceFactory.
  // Whether the PagingSourceProvider values are shared between calls depends on how those
  // providers are bound, not on this class.
  @Override
  public FeedStoriesPagingSourceFactory get() {
    return newInstance(mediaSingleFeedStoryPagingSourceProvider.get(), mediaFeedStoriesPagingSourceProvider.get(), feedStoriesPagingSourceProvider.get(), hashtagFeedStoriesPagingSourceProvider.get(), storiesChannelPagingSourceProvider.get());
  }

  // Static counterpart of the constructor, taking the providers in the same order; it does not
  // call get() on any of them.
  public static FeedStoriesPagingSourceFactory_Factory create(
      Provider<PagingSourceProvider<MediaSingleFeedStoryPagingSource>> mediaSingleFeedStoryPagingSourceProvider,
      Provider<PagingSourceProvider<MediaFeedStoriesPagingSource>> mediaFeedStoriesPagingSourceProvider,
      Provider<PagingSourceProvider<FeedStoriesPagingSource>> feedStoriesPagingSourceProvider,
      Provider<PagingSourceProvider<HashtagFeedStoriesPagingSource>> hashtagFeedStoriesPagingSourceProvider,
      Provider<PagingSourceProvider<StoriesChannelPagingSource>> storiesChannelPagingSourceProvider) {
    return new FeedStoriesPagingSourceFactory_Factory(mediaSingleFeedStoryPagingSourceProvider, mediaFeedStoriesPagingSourceProvider, feedStoriesPagingSourceProvider, hashtagFeedStoriesPagingSourceProvider, storiesChannelPagingSourceProvider);
  }

  // Builds the factory directly from five PagingSourceProvider values the caller already holds,
  // bypassing the providers; the argument order must match the FeedStoriesPagingSourceFactory
  // constructor.
  public static FeedStoriesPagingSourceFactory newInstance(
      PagingSourceProvider<MediaSingleFeedStoryPagingSource> mediaSingleFeedStoryPagingSource,
      PagingSourceProvider<MediaFeedStoriesPagingSource> mediaFeedStoriesPagingSource,
      PagingSourceProvider<FeedStoriesPagingSource> feedStoriesPagingSource,
      PagingSourceProvider<HashtagFeedStoriesPagingSource> hashtagFeedStoriesPagingSource,
      PagingSourceProvider<StoriesChannelPagingSource> storiesChannelPagingSource) {
    return new FeedStoriesPagingSourceFactory(mediaSingleFeedStoryPagingSource, mediaFeedStoriesPagingSource, feedStoriesPagingSource, hashtagFeedStoriesPagingSource, storiesChannelPagingSource);
  }
}
