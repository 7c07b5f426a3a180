/*
 * Gives Dagger HomeNavigator objects through a shared, stateless factory; unlike the module
 * factories, each get builds a fresh HomeNavigator with its no-argument constructor instead of
 * delegating to a module.
 */
package com.beltetia.beltetia.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class HomeNavigator_Factory implements Factory<HomeNavigator> {
  @Override
  public HomeNavigator get() {
    return newInstance();
  }

  public static HomeNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeNavigator newInstance() {
    return new HomeNavigator();
  }

  public static final class InstanceHolder {
    private static final HomeNavigator_Factory INSTANCE = new HomeNavigator_Factory();

    private InstanceHolder() {}
  }
}
