/*
 * Supplies KeyModule's key-set flag. get and the static provide both delegate to
 * KeyModule.provide, so the result is always true. create returns one shared instance from
 * InstanceHolder, which the JVM initialises on first access to that class, so no locking is
 * needed.
 */
package com.beltetia.ui.view.match.inputv2;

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
public final class MatchInputFlowViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MatchInputFlowViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MatchInputFlowViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final MatchInputFlowViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MatchInputFlowViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
