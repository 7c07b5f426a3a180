/*
 * Supplies the key-set flag for TrainingDetailViewModel as a Dagger Factory. get() boxes the
 * result of provide(), which delegates to KeyModule.provide() and so is always true. create()
 * hands out one shared instance instead of a new factory per call.
 */
package com.beltetia.ui.view.training;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TrainingDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TrainingDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TrainingDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE once, on the first access from create(), with no
   * explicit synchronisation needed.
   */
  public static final class InstanceHolder {
    public static final TrainingDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrainingDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
