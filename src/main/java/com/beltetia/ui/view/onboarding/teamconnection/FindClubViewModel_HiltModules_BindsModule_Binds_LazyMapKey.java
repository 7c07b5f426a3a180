/*
 * Supplies the binds entry's map key as a class-name string, so FindClubViewModel is not loaded
 * when the map is assembled.
 */
package com.beltetia.ui.view.onboarding.teamconnection;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Holds the view model's class name used as the lazy class key.
 */
@DaggerGenerated
@IdentifierNameString
public final class FindClubViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.onboarding.teamconnection.FindClubViewModel";
}
