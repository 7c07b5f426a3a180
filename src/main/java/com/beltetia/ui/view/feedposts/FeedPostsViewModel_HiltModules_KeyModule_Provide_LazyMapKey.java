/*
 * Holds the FeedPostsViewModel class name as text, for use as the key module's lazy map key.
 */
package com.beltetia.ui.view.feedposts;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * A class to reference the class name String in generated code.
 */
@DaggerGenerated
@IdentifierNameString
public final class FeedPostsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.feedposts.FeedPostsViewModel";
}
