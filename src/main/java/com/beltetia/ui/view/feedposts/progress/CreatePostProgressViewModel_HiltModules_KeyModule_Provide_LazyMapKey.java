/*
 * Holds, as a string, the fully qualified class name that serves as the lazy map key of
 * KeyModule's provide entry.
 */
package com.beltetia.ui.view.feedposts.progress;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CreatePostProgressViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.feedposts.progress.CreatePostProgressViewModel";
}
