/*
 * Holds the view model's fully qualified name, used as the lazy map key for BindsModule's map
 * entry.
 */
package com.beltetia.beltetia.views.onboarding.coachverification.players;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CoachVerificationPlayersViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.beltetia.views.onboarding.coachverification.players.CoachVerificationPlayersViewModel";
}
