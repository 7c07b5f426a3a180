/*
 * Holds the EditBioViewModel class name as the key module's lazy map key, kept in step with
 * renamed classes.
 */
package com.beltetia.ui.view.bio.edit;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class EditBioViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.bio.edit.EditBioViewModel";
}
