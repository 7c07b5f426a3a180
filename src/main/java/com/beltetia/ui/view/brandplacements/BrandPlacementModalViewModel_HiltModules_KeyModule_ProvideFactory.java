/*
 * Supplies the String key from BrandPlacementModalViewModel_HiltModules.KeyModule as a Dagger
 * factory, whose only instance lives in InstanceHolder.
 */
package com.beltetia.ui.view.brandplacements;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class BrandPlacementModalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  /**
   * Delegates to the static provide, so the instance path and the static path return the same
   * checked key.
   */
  @Override
  public String get() {
    return provide();
  }

  public static BrandPlacementModalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null key from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(BrandPlacementModalViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final BrandPlacementModalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BrandPlacementModalViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
