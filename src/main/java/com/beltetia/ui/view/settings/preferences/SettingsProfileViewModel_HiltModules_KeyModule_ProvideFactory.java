/*
 * Supplies the Boolean that registers SettingsProfileViewModel in Hilt's view model key set, which
 * is the set named by the qualifier on the class. get and provide both forward to
 * SettingsProfileViewModel_HiltModules.KeyModule.provide, and create returns one shared instance.
 */
package com.beltetia.ui.view.settings.preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SettingsProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SettingsProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded on first use, which gives a lazily built singleton without any
    // locking.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SettingsProfileViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final SettingsProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingsProfileViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
