/*
 * Dagger factory for KeyModule's key-set Boolean. Both get and provide delegate to
 * KeyModule.provide, so the result is always true. With no state to keep, create returns one
 * shared instance.
 */
package com.beltetia.beltetia.views.peervalidation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PeerValidationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PeerValidationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PeerValidationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is created when create first loads this class, and every caller
   * receives that same object.
   */
  public static final class InstanceHolder {
    public static final PeerValidationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PeerValidationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
