/*
 * Dagger factory for KeyModule's key-set entry. get and provide both delegate to
 * KeyModule.provide, so the value is always true. create hands back one shared instance held in
 * InstanceHolder, because the factory keeps no state.
 */
package com.beltetia.ui.view.user.card;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PlayerCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PlayerCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialized the first time it is used, so the shared instance is built on
    // the first create call and reused afterwards.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PlayerCardViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final PlayerCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlayerCardViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
