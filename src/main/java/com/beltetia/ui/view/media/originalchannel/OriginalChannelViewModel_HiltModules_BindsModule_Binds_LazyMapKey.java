/*
 * Stores OriginalChannelViewModel's fully qualified class name as the string key for Dagger's lazy
 * class-key map binding.
 */
package com.beltetia.ui.view.media.originalchannel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class OriginalChannelViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.media.originalchannel.OriginalChannelViewModel";
}
