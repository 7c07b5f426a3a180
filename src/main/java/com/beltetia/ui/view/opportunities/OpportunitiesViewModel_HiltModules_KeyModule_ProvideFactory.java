/*
 * Supplies the String key from OpportunitiesViewModel_HiltModules.KeyModule through a stateless
 * factory; create() always returns the one shared instance held in InstanceHolder.
 */
package com.beltetia.ui.view.opportunities;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class OpportunitiesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OpportunitiesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Throws if the key module returns null, so callers never receive a null key.
    return Preconditions.checkNotNullFromProvides(OpportunitiesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder class defers building the shared instance until getInstance is first called.
   */
  public static final class InstanceHolder {
    private static final OpportunitiesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OpportunitiesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static OpportunitiesViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
