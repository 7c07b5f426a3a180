/*
 * Class name string behind the key module's lazy map key; it matches the binds module's string so
 * both maps agree on the key.
 */
package com.beltetia.beltetia.views.onboarding.coachverification.matches;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CoachVerificationMatchesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.beltetia.views.onboarding.coachverification.matches.CoachVerificationMatchesViewModel";
}
