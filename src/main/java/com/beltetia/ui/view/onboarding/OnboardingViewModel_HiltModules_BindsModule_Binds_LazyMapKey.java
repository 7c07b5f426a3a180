/*
 * Holds the fully qualified ViewModel class name that serves as the lazy map key for BindsModule's
 * binding.
 */
package com.beltetia.ui.view.onboarding;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class OnboardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.onboarding.OnboardingViewModel";
}
