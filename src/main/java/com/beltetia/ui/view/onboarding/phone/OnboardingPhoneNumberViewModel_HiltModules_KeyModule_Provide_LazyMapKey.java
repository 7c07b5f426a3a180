/*
 * Holds, as a string, the class name keying the KeyModule map entry. It must equal
 * OnboardingPhoneNumberViewModel's full name.
 */
package com.beltetia.ui.view.onboarding.phone;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class OnboardingPhoneNumberViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.onboarding.phone.OnboardingPhoneNumberViewModel";
}
