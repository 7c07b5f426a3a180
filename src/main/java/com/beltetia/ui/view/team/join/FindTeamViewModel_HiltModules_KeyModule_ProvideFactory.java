/*
 * Supplies the key-set entry for FindTeamViewModel by delegating to KeyModule.provide, which
 * always returns true. With no state to keep, create returns one shared instance held in a nested
 * class, and get boxes the static result into a Boolean.
 */
package com.beltetia.ui.view.team.join;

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
public final class FindTeamViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FindTeamViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the same object, which can be shared because the factory has no fields.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FindTeamViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built the first time InstanceHolder is touched; class initialization runs once, so exactly
     * one instance exists.
     */
    public static final FindTeamViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FindTeamViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
