/*
 * Holds, as a string, the fully qualified class name used as the lazy key for GalleryViewModel's
 * binds entry.
 */
package com.beltetia.ui.view.gallery;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class GalleryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.gallery.GalleryViewModel";
}
