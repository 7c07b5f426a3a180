/*
 * Holds the binds entry's key as a class-name string, so MissingClubTeamViewModel need not be
 * loaded when the map is built.
 */
package com.beltetia.ui.view.onboarding.teamconnection;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Holds the view model's class name used as the lazy class key.
 */
@DaggerGenerated
@IdentifierNameString
public final class MissingClubTeamViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.onboarding.teamconnection.MissingClubTeamViewModel";
}
