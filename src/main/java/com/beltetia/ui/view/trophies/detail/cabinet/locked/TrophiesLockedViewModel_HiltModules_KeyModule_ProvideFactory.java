/*
 * Supplies the string key for the locked trophies view model: get and provide both return the
 * value from the Hilt key module, and create always returns the same single factory.
 */
package com.beltetia.ui.view.trophies.detail.cabinet.locked;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class TrophiesLockedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TrophiesLockedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module's provide method raises an exception here instead of being passed on.
    return Preconditions.checkNotNullFromProvides(TrophiesLockedViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder's static field is set up when the class is first used, which happens on the first
   * create call.
   */
  public static final class InstanceHolder {
    private static final TrophiesLockedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrophiesLockedViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
