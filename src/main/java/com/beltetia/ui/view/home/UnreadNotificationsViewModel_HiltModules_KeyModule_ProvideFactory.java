/*
 * Supplies the String key for UnreadNotificationsViewModel, taken from its key module's provide
 * method. The factory has no fields, so create returns the single instance held by InstanceHolder.
 * get simply hands back the result of the static provide.
 */
package com.beltetia.ui.view.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class UnreadNotificationsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UnreadNotificationsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // A null from the module leads to a NullPointerException here and is never returned.
    return Preconditions.checkNotNullFromProvides(UnreadNotificationsViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Created lazily the first time getInstance runs. The JVM's class-initialisation locking
     * ensures there is only one instance.
     */
    private static final UnreadNotificationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UnreadNotificationsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static UnreadNotificationsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
