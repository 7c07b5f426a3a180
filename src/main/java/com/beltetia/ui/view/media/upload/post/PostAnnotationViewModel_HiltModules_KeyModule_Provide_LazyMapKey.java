/*
 * Holds the string key for PostAnnotationViewModel's key-set entry from KeyModule; it matches the
 * key that BindsModule uses for the same view model.
 */
package com.beltetia.ui.view.media.upload.post;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class PostAnnotationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * The string used as a key in the @LazyClassKey map created for
   * {@link PostAnnotationViewModel} via {@link PostAnnotationViewModel_HiltModules.KeyModule}.
   */
  public static String lazyClassKeyName = "com.beltetia.ui.view.media.upload.post.PostAnnotationViewModel";
}
