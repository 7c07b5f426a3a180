/*
 * Holds ReportMatchViewModel's fully qualified name as a string, which serves as the lazy class
 * key for the binds-module map entry.
 */
package com.beltetia.beltetia.views.reportmatch;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ReportMatchViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.beltetia.views.reportmatch.ReportMatchViewModel";
}
