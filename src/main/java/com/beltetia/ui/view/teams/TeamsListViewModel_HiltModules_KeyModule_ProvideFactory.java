/*
 * Supplies the key-set flag for TeamsListViewModel as a Dagger Factory. get() and provide() both
 * delegate to KeyModule.provide(), so the result is always true. create() returns one shared
 * instance instead of a new factory each time.
 */
package com.beltetia.ui.view.teams;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TeamsListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TeamsListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TeamsListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM creates INSTANCE once, on the first access from create(), without explicit locking.
   */
  public static final class InstanceHolder {
    public static final TeamsListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TeamsListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
