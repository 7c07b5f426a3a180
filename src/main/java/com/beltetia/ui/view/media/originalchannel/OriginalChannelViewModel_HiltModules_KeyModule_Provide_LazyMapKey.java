/*
 * OriginalChannelViewModel class-name key for the key module; @IdentifierNameString lets a
 * shrinker keep it in step with renaming.
 */
package com.beltetia.ui.view.media.originalchannel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class OriginalChannelViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.media.originalchannel.OriginalChannelViewModel";
}
