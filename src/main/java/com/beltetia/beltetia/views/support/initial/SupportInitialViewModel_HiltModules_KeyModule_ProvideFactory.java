/*
 * Supplies the boolean entry in Hilt's view model key set for SupportInitialViewModel, taking the
 * value from SupportInitialViewModel_HiltModules.KeyModule.provide().
 */
package com.beltetia.beltetia.views.support.initial;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SupportInitialViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive from provide() into the Boolean that Factory<Boolean> requires.
    return provide();
  }

  public static SupportInitialViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the one holder instance. The class keeps no fields, so a single shared
    // factory serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SupportInitialViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final SupportInitialViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SupportInitialViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
