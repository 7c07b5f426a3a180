/*
 * Supplies the Boolean value for KeyModule's key-set entry. create always returns the one shared
 * instance kept in InstanceHolder. get and provide both forward to KeyModule.provide, so every
 * call yields true.
 */
package com.beltetia.ui.view.match.inputv2.notplayingattribution;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MatchInputStepNotPlayingReasonViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true that provide returns.
    return provide();
  }

  public static MatchInputStepNotPlayingReasonViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MatchInputStepNotPlayingReasonViewModel_HiltModules.KeyModule.provide();
  }

  // The holder creates the single instance when the class is first initialised, which the JVM does
  // once and under a lock.
  public static final class InstanceHolder {
    public static final MatchInputStepNotPlayingReasonViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MatchInputStepNotPlayingReasonViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
