/*
 * SelectMatchesOwnerViewModel class-name key for the key module; @IdentifierNameString marks it
 * for rewriting when the class is renamed.
 */
package com.beltetia.ui.view.media.selectmatch;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SelectMatchesOwnerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.media.selectmatch.SelectMatchesOwnerViewModel";
}
