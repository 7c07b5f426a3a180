/*
 * Holds, as a string, the fully qualified class name used as the lazy map key for
 * FeedStoriesPlaybackViewModel's key-set entry.
 */
package com.beltetia.ui.view.feedstories;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class FeedStoriesPlaybackViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.feedstories.FeedStoriesPlaybackViewModel";
}
