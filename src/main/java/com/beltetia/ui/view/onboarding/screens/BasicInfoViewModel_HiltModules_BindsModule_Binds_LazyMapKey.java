/*
 * Stores the fully qualified BasicInfoViewModel name that BindsModule's lazy class key resolves
 * by.
 */
package com.beltetia.ui.view.onboarding.screens;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class BasicInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.onboarding.screens.BasicInfoViewModel";
}
