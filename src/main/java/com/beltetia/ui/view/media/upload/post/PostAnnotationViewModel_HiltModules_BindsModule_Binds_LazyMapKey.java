/*
 * Holds the string key for PostAnnotationViewModel's entry in the lazy class-keyed map built from
 * BindsModule; it equals the view model's class name.
 */
package com.beltetia.ui.view.media.upload.post;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class PostAnnotationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The string used as a key in the @LazyClassKey map created for
   * {@link PostAnnotationViewModel} via {@link PostAnnotationViewModel_HiltModules.BindsModule}.
   */
  public static String lazyClassKeyName = "com.beltetia.ui.view.media.upload.post.PostAnnotationViewModel";
}
