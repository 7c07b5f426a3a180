/*
 * Factory for the view model's key-set entry. get() always returns true, taken from
 * KeyModule.provide(). The factory has no state, so create() always returns the one shared
 * instance from InstanceHolder.
 */
package com.beltetia.ui.view.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MainNavigationActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MainNavigationActivityViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MainNavigationActivityViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this nested holder once, the first time create() touches INSTANCE.
   */
  public static final class InstanceHolder {
    public static final MainNavigationActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainNavigationActivityViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
