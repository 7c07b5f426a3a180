/*
 * Holds TeamPreviewViewModel's qualified class name, the string key for KeyModule's entry in
 * Hilt's set of ViewModel keys.
 */
package com.beltetia.ui.view.team.join.preview;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class TeamPreviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.team.join.preview.TeamPreviewViewModel";
}
