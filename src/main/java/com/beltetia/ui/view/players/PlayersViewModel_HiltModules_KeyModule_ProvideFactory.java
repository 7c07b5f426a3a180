/*
 * Supplies the Boolean key-set entry from KeyModule.provide() to the graph. get() and the static
 * provide() both forward to that module method. create() hands out one shared instance, since the
 * factory holds no state.
 */
package com.beltetia.ui.view.players;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PlayersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PlayersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder's static field is initialized on first access, and every later call returns
    // that same object.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PlayersViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final PlayersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlayersViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
