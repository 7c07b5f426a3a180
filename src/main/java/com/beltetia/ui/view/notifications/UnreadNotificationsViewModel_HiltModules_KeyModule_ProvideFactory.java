/*
 * Supplies the String key bound by UnreadNotificationsViewModel_HiltModules.KeyModule. One shared
 * factory object lives in InstanceHolder and is created the first time that holder class is used.
 */
package com.beltetia.ui.view.notifications;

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
    // checkNotNullFromProvides throws if the module returns null, so get() and provide() only ever
    // return a non-null key.
    return Preconditions.checkNotNullFromProvides(UnreadNotificationsViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final UnreadNotificationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UnreadNotificationsViewModel_HiltModules_KeyModule_ProvideFactory();

    /**
     * The private constructor keeps the holder from being instantiated; only its static INSTANCE
     * is used.
     */
    private InstanceHolder() {}

    public static UnreadNotificationsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
