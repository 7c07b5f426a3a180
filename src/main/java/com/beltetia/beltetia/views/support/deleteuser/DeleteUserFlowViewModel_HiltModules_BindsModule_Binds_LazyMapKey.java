/*
 * Supplies the view-model class name as a string key for the binds-module map entry, so the class
 * need not be loaded.
 */
package com.beltetia.beltetia.views.support.deleteuser;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class DeleteUserFlowViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
   public static String lazyClassKeyName = "com.beltetia.beltetia.views.support.deleteuser.DeleteUserFlowViewModel";
}
