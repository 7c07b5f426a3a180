/*
 * Dagger-generated factory for FeedStoriesGraphQLAPIImpl. get() pulls a FeedStoriesGraphQLAPI from
 * the stored provider on every call and passes it to newInstance, which runs the constructor. No
 * instance is cached here. create and the public constructor both just store the provider.
 */
package com.beltetia.data.service;

import com.beltetia.data.retrofit.service.FeedStoriesGraphQLAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FeedStoriesGraphQLAPIImpl_Factory implements Factory<FeedStoriesGraphQLAPIImpl> {
  private final Provider<FeedStoriesGraphQLAPI> feedStoriesGraphQLAPIProvider;

  public FeedStoriesGraphQLAPIImpl_Factory(
      Provider<FeedStoriesGraphQLAPI> feedStoriesGraphQLAPIProvider) {
    this.feedStoriesGraphQLAPIProvider = feedStoriesGraphQLAPIProvider;
  }

  @Override
  public FeedStoriesGraphQLAPIImpl get() {
    return newInstance(feedStoriesGraphQLAPIProvider.get());
  }

  public static FeedStoriesGraphQLAPIImpl_Factory create(
      Provider<FeedStoriesGraphQLAPI> feedStoriesGraphQLAPIProvider) {
    return new FeedStoriesGraphQLAPIImpl_Factory(feedStoriesGraphQLAPIProvider);
  }

  public static FeedStoriesGraphQLAPIImpl newInstance(FeedStoriesGraphQLAPI api) {
    return new FeedStoriesGraphQLAPIImpl(api);
  }
}
