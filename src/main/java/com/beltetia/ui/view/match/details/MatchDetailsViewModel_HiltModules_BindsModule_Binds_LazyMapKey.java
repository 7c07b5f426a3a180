/*
 * Holds, as a string, the fully qualified class name used as the lazy class key of BindsModule's
 * map entry.
 */
package com.beltetia.ui.view.match.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class MatchDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.match.details.MatchDetailsViewModel";
}
