/*
 * Holds the SelectionProcessViewModel class name as a lazy map key for the key module's provide
 * binding; it must match the binds-side key string.
 */
package com.beltetia.ui.view.opportunities.selectionProcess;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SelectionProcessViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.opportunities.selectionProcess.SelectionProcessViewModel";
}
