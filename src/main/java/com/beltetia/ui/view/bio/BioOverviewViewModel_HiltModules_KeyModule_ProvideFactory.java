/*
 * Supplies the String key from BioOverviewViewModel_HiltModules.KeyModule as a Dagger factory,
 * shared as one instance.
 */
package com.beltetia.ui.view.bio;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class BioOverviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BioOverviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is loaded only on first use, so the single factory is created then.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the module's provide returns null.
    return Preconditions.checkNotNullFromProvides(BioOverviewViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final BioOverviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BioOverviewViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
