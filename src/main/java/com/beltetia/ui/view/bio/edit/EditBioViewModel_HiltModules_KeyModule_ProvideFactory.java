/*
 * Supplies the String key from EditBioViewModel_HiltModules.KeyModule as a Dagger factory, and
 * create always returns the one holder instance.
 */
package com.beltetia.ui.view.bio.edit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class EditBioViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditBioViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null key is rejected with a NullPointerException instead of being passed on.
    return Preconditions.checkNotNullFromProvides(EditBioViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Created once, when create first touches InstanceHolder.
     */
    private static final EditBioViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditBioViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
