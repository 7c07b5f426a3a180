/*
 * Supplies the Boolean key-set entry for SelectActivityViewModel by forwarding to
 * KeyModule.provide, so get always yields true.
 */
package com.beltetia.ui.view.media.selectmatch;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@DaggerGenerated
public final class SelectActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the single instance held by InstanceHolder rather than a new factory, because the
   * factory keeps no state.
   */
  public static SelectActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static forwarder, so the value can be read without a factory instance; always returns true.
   */
  public static boolean provide() {
    return SelectActivityViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final SelectActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectActivityViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
