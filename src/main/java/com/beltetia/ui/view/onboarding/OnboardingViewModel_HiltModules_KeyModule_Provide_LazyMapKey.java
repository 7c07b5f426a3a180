/*
 * Holds the fully qualified class name used as the lazy map key for KeyModule's key-set entry.
 */
package com.beltetia.ui.view.onboarding;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class OnboardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.onboarding.OnboardingViewModel";
}
