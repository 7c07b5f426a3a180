/*
 * Supplies the key-set flag for TrainingInputViewModel as a Dagger Factory. get() boxes the result
 * of provide(), which delegates to KeyModule.provide() and so is always true. create() returns one
 * shared instance instead of building a factory per call.
 */
package com.beltetia.ui.view.training;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TrainingInputViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TrainingInputViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TrainingInputViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM initialises INSTANCE exactly once, when create() first reads it, with no
   * explicit locking.
   */
  public static final class InstanceHolder {
    public static final TrainingInputViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrainingInputViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
