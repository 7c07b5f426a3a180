/*
 * Supplies the KeyModule key-set entry to Dagger. Both get() and provide() forward to
 * KeyModule.provide(), so the value is always true. The factory holds no state, so create() always
 * returns one shared instance.
 */
package com.beltetia.ui.view.you.teamhistory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TeamHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TeamHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TeamHistoryViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialised on first access from create(). JVM class initialisation then
   * builds INSTANCE lazily and only once.
   */
  public static final class InstanceHolder {
    public static final TeamHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TeamHistoryViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
