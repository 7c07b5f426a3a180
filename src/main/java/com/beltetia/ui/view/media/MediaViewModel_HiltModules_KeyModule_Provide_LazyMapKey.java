/*
 * Same MediaViewModel class-name key, used by the key module; it must match the class name
 * exactly.
 */
package com.beltetia.ui.view.media;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class MediaViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.media.MediaViewModel";
}
