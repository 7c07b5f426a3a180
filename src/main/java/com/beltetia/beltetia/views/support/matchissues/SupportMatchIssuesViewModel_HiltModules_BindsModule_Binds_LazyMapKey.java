/*
 * Holds SupportMatchIssuesViewModel's qualified class name as the string form of the lazy map key
 * for its BindsModule binding.
 */
package com.beltetia.beltetia.views.support.matchissues;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SupportMatchIssuesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.beltetia.views.support.matchissues.SupportMatchIssuesViewModel";
}
