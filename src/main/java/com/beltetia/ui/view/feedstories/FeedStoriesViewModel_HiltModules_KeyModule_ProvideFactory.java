/*
 * Yields the string key declared by FeedStoriesViewModel's key module, passed through
 * checkNotNullFromProvides so that a null from KeyModule.provide throws at once rather than
 * entering the graph. Every create call returns the one instance created lazily by the holder
 * class.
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
public final class FeedStoriesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FeedStoriesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FeedStoriesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FeedStoriesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeedStoriesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
