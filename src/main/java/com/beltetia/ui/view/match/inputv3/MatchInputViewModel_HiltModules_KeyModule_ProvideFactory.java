/*
 * Supplies the Boolean key-set entry for MatchInputViewModel by forwarding to KeyModule.provide,
 * so get always yields true.
 */
package com.beltetia.ui.view.match.inputv3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@DaggerGenerated
public final class MatchInputViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the single instance held by InstanceHolder rather than a new factory, since the
   * factory keeps no state.
   */
  public static MatchInputViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MatchInputViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds the one shared factory, created when InstanceHolder is first used.
   */
  public static final class InstanceHolder {
    public static final MatchInputViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MatchInputViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
