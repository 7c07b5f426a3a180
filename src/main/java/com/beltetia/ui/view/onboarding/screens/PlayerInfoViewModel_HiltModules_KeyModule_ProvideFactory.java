/*
 * Exposes the key-set entry to the dependency graph as a Boolean factory that always yields true.
 */
package com.beltetia.ui.view.onboarding.screens;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PlayerInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the static result, so get and provide return the same value.
    return provide();
  }

  public static PlayerInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every caller shares one stateless instance, created when InstanceHolder is first
    // initialized.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PlayerInfoViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final PlayerInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlayerInfoViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
