/*
 * Exposes the KeyModule boolean as a Dagger Factory under the HiltViewModelMap.KeySet qualifier.
 * get boxes the value from provide, which forwards to
 * SavedStateHandleViewModel_HiltModules.KeyModule.provide.
 */
package com.beltetia.ui.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A {@link dagger.internal.Factory Factory} for the {@link Boolean @Provides} method {@link
 * SavedStateHandleViewModel_HiltModules.KeyModule#provide}.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SavedStateHandleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SavedStateHandleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no state, so the single InstanceHolder instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SavedStateHandleViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder defers creating INSTANCE until create first reads it.
   */
  public static final class InstanceHolder {
    public static final SavedStateHandleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SavedStateHandleViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
