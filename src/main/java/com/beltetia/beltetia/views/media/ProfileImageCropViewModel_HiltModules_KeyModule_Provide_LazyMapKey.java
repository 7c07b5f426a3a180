/*
 * Holds the class name used as the lazy map key of KeyModule, so the key-set entry resolves by
 * name instead of by a loaded class.
 */
package com.beltetia.beltetia.views.media;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ProfileImageCropViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.beltetia.views.media.ProfileImageCropViewModel";
}
