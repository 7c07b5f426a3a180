/*
 * Supplies the string key for the completed trophies view model: get and provide both return the
 * Hilt key module's value, and create always hands back one shared factory.
 */
package com.beltetia.ui.view.trophies.detail.cabinet.locked.completed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class TrophiesCompletedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TrophiesCompletedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null returned by the module's provide method raises an exception here rather than reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(TrophiesCompletedViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder's static field is created when the class is first used, on the first create call.
   */
  public static final class InstanceHolder {
    private static final TrophiesCompletedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrophiesCompletedViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
