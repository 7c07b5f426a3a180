/*
 * Holds the fully qualified class name used as the lazy class key for the BindsModule map entry of
 * TrainingDetailViewModel.
 */
package com.beltetia.ui.view.training;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class TrainingDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.training.TrainingDetailViewModel";
}
