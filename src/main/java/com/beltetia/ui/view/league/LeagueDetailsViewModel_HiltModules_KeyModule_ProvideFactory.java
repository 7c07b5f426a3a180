/*
 * Supplies LeagueDetailsViewModel's key-set entry by delegating to KeyModule.provide(), which
 * always returns true. The factory is stateless, so create() always returns the same shared
 * instance.
 */
package com.beltetia.ui.view.league;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LeagueDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LeagueDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LeagueDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialisation creates INSTANCE once, on the first create() call.
   */
  public static final class InstanceHolder {
    public static final LeagueDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LeagueDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
