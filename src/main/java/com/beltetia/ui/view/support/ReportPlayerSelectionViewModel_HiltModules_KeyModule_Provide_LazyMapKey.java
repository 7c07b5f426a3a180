/*
 * Holds ReportPlayerSelectionViewModel's fully qualified name as the string key for the lazy
 * class-keyed key-set entry, so the class need not be loaded.
 */
package com.beltetia.ui.view.support;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ReportPlayerSelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.support.ReportPlayerSelectionViewModel";
}
