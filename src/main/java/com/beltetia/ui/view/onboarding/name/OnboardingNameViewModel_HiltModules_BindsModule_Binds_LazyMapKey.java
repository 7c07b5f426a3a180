/*
 * Holds, as a string, the class name that keys the BindsModule map entry. It must match
 * OnboardingNameViewModel's full name.
 */
package com.beltetia.ui.view.onboarding.name;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class OnboardingNameViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.onboarding.name.OnboardingNameViewModel";
}
