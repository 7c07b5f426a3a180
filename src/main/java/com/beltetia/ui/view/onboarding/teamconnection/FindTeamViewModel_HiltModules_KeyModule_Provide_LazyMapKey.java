/*
 * String form of the key-set entry's key, so FindTeamViewModel is not loaded when the key set is
 * assembled.
 */
package com.beltetia.ui.view.onboarding.teamconnection;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Holds the view model's class name used as the lazy class key.
 */
@DaggerGenerated
@IdentifierNameString
public final class FindTeamViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.onboarding.teamconnection.FindTeamViewModel";
}
