/*
 * Supplies, as a stateless Dagger factory, the constant true that KeyModule contributes to the
 * view-model key set. The create method always returns the one shared instance held in
 * InstanceHolder. Both get and the static provide method delegate to KeyModule.provide, so every
 * call yields true.
 */
package com.beltetia.ui.view.skills.endorsement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EndorsementsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EndorsementsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EndorsementsViewModel_HiltModules.KeyModule.provide();
  }

  // A nested holder delays building the single instance until create first reads it, using the
  // JVM's lazy class initialization.
  public static final class InstanceHolder {
    public static final EndorsementsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EndorsementsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
