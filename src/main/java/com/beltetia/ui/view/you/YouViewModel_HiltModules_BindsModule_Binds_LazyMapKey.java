/*
 * Records YouViewModel's fully qualified class name as the string key for BindsModule's lazy map
 * entry.
 */
package com.beltetia.ui.view.you;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class YouViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.you.YouViewModel";
}
