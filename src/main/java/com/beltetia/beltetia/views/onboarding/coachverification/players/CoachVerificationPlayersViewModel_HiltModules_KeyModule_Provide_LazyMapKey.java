/*
 * Holds the view model's fully qualified name as the lazy map key for KeyModule's key-set entry,
 * matching the BindsModule key string exactly.
 */
package com.beltetia.beltetia.views.onboarding.coachverification.players;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CoachVerificationPlayersViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.beltetia.views.onboarding.coachverification.players.CoachVerificationPlayersViewModel";
}
