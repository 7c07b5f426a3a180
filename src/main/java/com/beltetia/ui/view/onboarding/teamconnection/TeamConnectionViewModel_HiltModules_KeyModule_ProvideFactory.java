/*
 * Supplies the KeyModule's Boolean entry to Dagger. get and the static provide both delegate to
 * KeyModule.provide, which always returns true. The factory is stateless, so create hands out the
 * single instance held in InstanceHolder, which the JVM initializes on first access.
 */
package com.beltetia.ui.view.onboarding.teamconnection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TeamConnectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TeamConnectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TeamConnectionViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final TeamConnectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TeamConnectionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
