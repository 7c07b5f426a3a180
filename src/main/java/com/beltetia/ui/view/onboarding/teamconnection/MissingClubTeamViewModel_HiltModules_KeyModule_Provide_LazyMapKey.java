/*
 * The key-set entry's key as a class-name string, letting the key set be built without loading
 * MissingClubTeamViewModel.
 */
package com.beltetia.ui.view.onboarding.teamconnection;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Holds the view model's class name used as the lazy class key.
 */
@DaggerGenerated
@IdentifierNameString
public final class MissingClubTeamViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.onboarding.teamconnection.MissingClubTeamViewModel";
}
