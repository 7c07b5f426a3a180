/*
 * Holds the fully qualified name of SupportRequestViewModel as a string, so the lazy class-keyed
 * binding map can name the class without loading it.
 */
package com.beltetia.ui.view.supportRequest;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SupportRequestViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.supportRequest.SupportRequestViewModel";
}
