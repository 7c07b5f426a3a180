/*
 * Dagger factory for KeyModule.provide. Because it has no dependencies, a single shared instance
 * from InstanceHolder serves every caller, and get() just delegates to provide, which always
 * yields true.
 */
package com.beltetia.ui.view.match.resultdialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MatchResultDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MatchResultDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MatchResultDialogViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays creating INSTANCE until create() first touches it, relying on the
   * JVM's lazy class initialization.
   */
  public static final class InstanceHolder {
    public static final MatchResultDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MatchResultDialogViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
