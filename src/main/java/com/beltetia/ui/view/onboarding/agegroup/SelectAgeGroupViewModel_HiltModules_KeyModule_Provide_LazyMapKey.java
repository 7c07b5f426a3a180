/*
 * Holds the class name that keys SelectAgeGroupViewModel in Hilt's key set, matching the name used
 * by its binding map.
 */
package com.beltetia.ui.view.onboarding.agegroup;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SelectAgeGroupViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.onboarding.agegroup.SelectAgeGroupViewModel";
}
