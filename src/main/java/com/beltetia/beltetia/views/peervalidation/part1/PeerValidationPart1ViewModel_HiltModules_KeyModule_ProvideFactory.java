/*
 * Supplies the key-set entry for PeerValidationPart1ViewModel: get and the static provide both
 * delegate to KeyModule.provide, and create always returns one shared instance because the factory
 * holds no state.
 */
package com.beltetia.beltetia.views.peervalidation.part1;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PeerValidationPart1ViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PeerValidationPart1ViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PeerValidationPart1ViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays building INSTANCE until create first reads it, and class
   * initialisation runs that construction once even across threads.
   */
  public static final class InstanceHolder {
    public static final PeerValidationPart1ViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PeerValidationPart1ViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
