/*
 * Holds, as a string, the fully qualified class name used as the lazy key for
 * FollowableListViewModel's binds map entry.
 */
package com.beltetia.ui.view.followables;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class FollowableListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.followables.FollowableListViewModel";
}
