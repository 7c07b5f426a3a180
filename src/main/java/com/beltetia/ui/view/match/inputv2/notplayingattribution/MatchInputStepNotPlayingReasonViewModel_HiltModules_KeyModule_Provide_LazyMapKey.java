/*
 * Holds the view model's fully qualified class name for KeyModule.provide's lazy map key; the
 * string equals the BindsModule key, so the two map entries refer to the same view model.
 */
package com.beltetia.ui.view.match.inputv2.notplayingattribution;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MatchInputStepNotPlayingReasonViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.match.inputv2.notplayingattribution.MatchInputStepNotPlayingReasonViewModel";
}
