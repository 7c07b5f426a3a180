/*
 * Keeps the fully qualified OnboardingPlayerCardViewModel class name that BindsModule's lazy class
 * key refers to.
 */
package com.beltetia.ui.view.onboarding.screens;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class OnboardingPlayerCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.onboarding.screens.OnboardingPlayerCardViewModel";
}
