/*
 * Holds the fully qualified name of ReportPlayerSelectionViewModel as a string, so the lazy
 * class-keyed binding map can name the class without loading it.
 */
package com.beltetia.ui.view.support;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ReportPlayerSelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.support.ReportPlayerSelectionViewModel";
}
