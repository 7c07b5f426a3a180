/*
 * Holds the fully qualified class name of the view model, which is the string key for the
 * KeyModule key-set entry.
 */
package com.beltetia.ui.view.onboarding.teamtype;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class OnboardingTeamTypeSelectorViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.onboarding.teamtype.OnboardingTeamTypeSelectorViewModel";
}
