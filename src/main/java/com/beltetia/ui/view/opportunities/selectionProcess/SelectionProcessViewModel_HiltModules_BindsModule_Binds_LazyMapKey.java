/*
 * Holds the fully qualified SelectionProcessViewModel class name, which serves as the lazy map key
 * for the binds module's view model binding, without referencing the class itself.
 */
package com.beltetia.ui.view.opportunities.selectionProcess;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SelectionProcessViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.opportunities.selectionProcess.SelectionProcessViewModel";
}
