/*
 * Holds the view model's fully qualified class name as a string, for use as the lazy map key of
 * BindsModule.binds in place of a class reference.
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
public final class MatchInputStepNotPlayingReasonViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.match.inputv2.notplayingattribution.MatchInputStepNotPlayingReasonViewModel";
}
