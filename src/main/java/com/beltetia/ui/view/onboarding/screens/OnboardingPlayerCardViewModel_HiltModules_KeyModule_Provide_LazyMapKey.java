/*
 * Keeps the fully qualified OnboardingPlayerCardViewModel class name that KeyModule's lazy class
 * key refers to.
 */
package com.beltetia.ui.view.onboarding.screens;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class OnboardingPlayerCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.onboarding.screens.OnboardingPlayerCardViewModel";
}
