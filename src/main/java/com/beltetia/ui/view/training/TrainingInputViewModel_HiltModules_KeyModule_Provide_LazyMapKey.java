/*
 * Holds the fully qualified class name used as the lazy class key for the KeyModule key-set entry
 * of TrainingInputViewModel.
 */
package com.beltetia.ui.view.training;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class TrainingInputViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.training.TrainingInputViewModel";
}
