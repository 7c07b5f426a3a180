/*
 * Holds the EditBioViewModel class name as a lazy map key string that shrinkers can rewrite on
 * class renaming.
 */
package com.beltetia.ui.view.bio.edit;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class EditBioViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.bio.edit.EditBioViewModel";
}
