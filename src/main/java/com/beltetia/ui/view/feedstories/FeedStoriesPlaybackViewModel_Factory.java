/*
 * Supplies FeedStoriesPlaybackViewModel objects, which need no dependencies, so each get call
 * constructs a new one. create returns one shared factory held in a nested holder class.
 */
package com.beltetia.ui.view.feedstories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedStoriesPlaybackViewModel_Factory implements Factory<FeedStoriesPlaybackViewModel> {
  @Override
  public FeedStoriesPlaybackViewModel get() {
    return newInstance();
  }

  public static FeedStoriesPlaybackViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedStoriesPlaybackViewModel newInstance() {
    return new FeedStoriesPlaybackViewModel();
  }

  // The JVM initializes INSTANCE only on the first create call and runs that initialization once
  // even under concurrent calls, without explicit locking.
  private static final class InstanceHolder {
    private static final FeedStoriesPlaybackViewModel_Factory INSTANCE = new FeedStoriesPlaybackViewModel_Factory();
  }
}
