/*
 * Supplies the String returned by ConnectionsViewModel_HiltModules.KeyModule.provide. The factory
 * has no state, so create hands out one shared instance from the nested holder class.
 */
package com.beltetia.ui.view.connections;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ConnectionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConnectionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so a null key is never supplied.
    return Preconditions.checkNotNullFromProvides(ConnectionsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this class, and so INSTANCE, once and only on first use.
   */
  public static final class InstanceHolder {
    private static final ConnectionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConnectionsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static ConnectionsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
