/*
 * Supplies the true key-set value of KeyModule to Dagger as a Factory. get delegates to the static
 * provide, which calls KeyModule.provide. create always returns the one instance kept in
 * InstanceHolder, because the factory has no state.
 */
package com.beltetia.beltetia.views.creatematch;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class SelectOpponentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelectOpponentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return SelectOpponentViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelectOpponentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this nested holder class the first time INSTANCE is read. That gives lazy
   * creation that is safe across threads, with no explicit locking.
   */
  public static final class InstanceHolder {
    public static final SelectOpponentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectOpponentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
