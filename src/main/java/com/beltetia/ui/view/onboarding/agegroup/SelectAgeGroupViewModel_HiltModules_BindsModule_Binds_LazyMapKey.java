/*
 * Holds the fully qualified class name that keys the SelectAgeGroupViewModel binding in Hilt's
 * lazy view model map.
 */
package com.beltetia.ui.view.onboarding.agegroup;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SelectAgeGroupViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.onboarding.agegroup.SelectAgeGroupViewModel";
}
