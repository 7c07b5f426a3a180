/*
 * Provides the String key that Hilt maps to JourneyTasksViewModel, taken from KeyModule.provide().
 * create() always returns the one holder-owned instance.
 */
package com.beltetia.ui.view.journey;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class JourneyTasksViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static JourneyTasksViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // A null key from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(JourneyTasksViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder, so INSTANCE is created when this nested class is first initialized.
   */
  public static final class InstanceHolder {
    private static final JourneyTasksViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new JourneyTasksViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static JourneyTasksViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
