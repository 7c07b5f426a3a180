/*
 * Holds the view model's fully qualified class name, which is the string key for the BindsModule
 * map binding.
 */
package com.beltetia.ui.view.onboarding.teaminvite;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class InviteContactsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.onboarding.teaminvite.InviteContactsViewModel";
}
