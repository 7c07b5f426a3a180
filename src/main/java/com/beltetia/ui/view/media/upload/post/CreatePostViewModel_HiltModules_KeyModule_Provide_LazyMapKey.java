/*
 * Holds CreatePostViewModel's fully qualified class name as the string key for its entry in the
 * view-model key-set map.
 */
package com.beltetia.ui.view.media.upload.post;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CreatePostViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = 
      "com.beltetia.ui.view.media.upload.post.CreatePostViewModel";
}
