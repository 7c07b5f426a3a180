/*
 * Holds MatchViewModel's fully qualified class name as the string key for its lazy class-keyed
 * view-model map binding.
 */
package com.beltetia.ui.view.media.upload;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class MatchViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName =
      "com.beltetia.ui.view.media.upload.MatchViewModel";
}
