/*
 * Wraps KeyModule.provide as a Factory so Dagger can supply TeamPreviewViewModel's key-set entry.
 * It holds no state, so one shared instance serves every caller.
 */
package com.beltetia.ui.view.team.join.preview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TeamPreviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TeamPreviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the holder's single instance instead of allocating a new one. The nested class is
    // initialized, and the instance created, only when first accessed.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TeamPreviewViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final TeamPreviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TeamPreviewViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
