/*
 * Supplies the string key that the view model's key module defines for
 * FeedStoriesPlaybackViewModel, through one shared, stateless factory instance. provide delegates
 * to KeyModule.provide and passes the result through checkNotNullFromProvides, which throws
 * NullPointerException instead of letting a null key into the graph.
 */
package com.beltetia.ui.view.feedstories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedStoriesPlaybackViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FeedStoriesPlaybackViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FeedStoriesPlaybackViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FeedStoriesPlaybackViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeedStoriesPlaybackViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
