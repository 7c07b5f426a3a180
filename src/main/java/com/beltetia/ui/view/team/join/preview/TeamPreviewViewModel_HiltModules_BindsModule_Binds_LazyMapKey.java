/*
 * Holds TeamPreviewViewModel's qualified class name, the string key for the BindsModule entry in
 * the lazy class-key map.
 */
package com.beltetia.ui.view.team.join.preview;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class TeamPreviewViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.team.join.preview.TeamPreviewViewModel";
}
