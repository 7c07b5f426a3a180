/*
 * Wraps MainNavViewModel's KeyModule provide method as a stateless Dagger Factory. get boxes the
 * boolean that provide forwards from the module.
 */
package com.beltetia.ui.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A {@link dagger.internal.Factory Factory} for the {@link Boolean @Provides} method {@link
 * MainNavViewModel_HiltModules.KeyModule#provide}.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MainNavViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MainNavViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // One shared instance is enough because the factory has no fields.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MainNavViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The holder class defers building INSTANCE until create first reads it.
     */
    public static final MainNavViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainNavViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
