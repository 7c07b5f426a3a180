/*
 * Gives the key-set entry's map key as a string, so building the key set does not load the
 * view-model class.
 */
package com.beltetia.ui.view.onboarding.screens;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Holds the view model's class name used as the lazy class key.
 */
@DaggerGenerated
@IdentifierNameString
public final class PlayerInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.onboarding.screens.PlayerInfoViewModel";
}
