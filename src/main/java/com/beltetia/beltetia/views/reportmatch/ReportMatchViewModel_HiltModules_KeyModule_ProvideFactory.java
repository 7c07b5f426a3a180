/*
 * Supplies the constant true for KeyModule's map entry. create always returns the one shared
 * instance from InstanceHolder. get and provide both delegate to KeyModule.provide, so this
 * factory carries no state.
 */
package com.beltetia.beltetia.views.reportmatch;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ReportMatchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReportMatchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReportMatchViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder creates INSTANCE the first time create reads it, and class initialization
   * makes that happen once without explicit locking.
   */
  public static final class InstanceHolder {
    public static final ReportMatchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReportMatchViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
