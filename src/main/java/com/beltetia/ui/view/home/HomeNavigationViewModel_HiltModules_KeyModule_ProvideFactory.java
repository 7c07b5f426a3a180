/*
 * Supplies the String key that identifies HomeNavigationViewModel, taken from the key module's
 * provide method. The factory holds no state, so create always returns one shared instance from
 * InstanceHolder. Both get and the static provide return the same checked value.
 */
package com.beltetia.ui.view.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class HomeNavigationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomeNavigationViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so a
    // null key never reaches the caller.
    return Preconditions.checkNotNullFromProvides(HomeNavigationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised only when getInstance is first called. Java's
   * class-initialisation rules then guarantee that INSTANCE is created exactly once, even across
   * threads.
   */
  public static final class InstanceHolder {
    private static final HomeNavigationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeNavigationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static HomeNavigationViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
