/*
 * Factory for the true value that KeyModule contributes to the view model key set. get and the
 * static provide both delegate to KeyModule.provide, so the class keeps no state.
 */
package com.beltetia.ui.view.match.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MatchDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MatchDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the one shared instance; the factory has no fields, so every caller can reuse
    // it.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MatchDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is created the first time create touches this class, and the JVM's
   * class initialization makes that thread-safe.
   */
  public static final class InstanceHolder {
    public static final MatchDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MatchDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
