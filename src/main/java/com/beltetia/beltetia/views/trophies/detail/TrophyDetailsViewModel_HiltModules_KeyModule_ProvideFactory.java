/*
 * Supplies the boolean marker for KeyModule's key-set entry, qualified by HiltViewModelMap.KeySet.
 * It has no dependencies, so one shared instance serves every caller.
 */
package com.beltetia.beltetia.views.trophies.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@DaggerGenerated
public final class TrophyDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TrophyDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single instance held by InstanceHolder, which is created on first use of that
    // class, so create never allocates.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates to KeyModule, so the marker value is defined in one place.
    return TrophyDetailsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final TrophyDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrophyDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
