/*
 * Class-name string for the binds entry's key, so FindTeamViewModel is not loaded while the map is
 * built.
 */
package com.beltetia.ui.view.onboarding.teamconnection;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Holds the view model's class name used as the lazy class key.
 */
@DaggerGenerated
@IdentifierNameString
public final class FindTeamViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.onboarding.teamconnection.FindTeamViewModel";
}
