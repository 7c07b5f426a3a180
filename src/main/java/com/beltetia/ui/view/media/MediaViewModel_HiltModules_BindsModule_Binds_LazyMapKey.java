/*
 * Stores MediaViewModel's fully qualified class name as the string key for the lazy class-key map
 * binding.
 */
package com.beltetia.ui.view.media;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class MediaViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.media.MediaViewModel";
}
