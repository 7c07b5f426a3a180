/*
 * Supplies the true key-set marker for MissingTeamViewModel by forwarding to KeyModule.provide on
 * each get. The factory holds no state, so create always returns the one shared instance kept in
 * InstanceHolder.
 */
package com.beltetia.ui.view.team.join.missing.team;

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
public final class MissingTeamViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MissingTeamViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MissingTeamViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class creates the instance only when create first touches it, and Java class
  // initialization makes that happen exactly once.
  public static final class InstanceHolder {
    public static final MissingTeamViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MissingTeamViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
