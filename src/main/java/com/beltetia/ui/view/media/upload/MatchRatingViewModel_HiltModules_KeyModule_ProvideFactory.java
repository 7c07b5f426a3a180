/*
 * Supplies the key-set entry for MatchRatingViewModel by delegating to KeyModule.provide, so get
 * always yields true.
 */
package com.beltetia.ui.view.media.upload;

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
public final class MatchRatingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MatchRatingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory keeps no state, so every caller shares the single instance from InstanceHolder;
    // the JVM creates it when InstanceHolder is first accessed.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MatchRatingViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final MatchRatingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MatchRatingViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
