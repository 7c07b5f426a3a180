/*
 * Provides SupportRequestNavigator objects with no dependencies: newInstance() is a plain
 * constructor call, get() forwards to it so each call returns a new navigator, and create() reuses
 * the single factory from InstanceHolder.
 */
package com.beltetia.beltetia.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class SupportRequestNavigator_Factory implements Factory<SupportRequestNavigator> {
  @Override
  public SupportRequestNavigator get() {
    return newInstance();
  }

  public static SupportRequestNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SupportRequestNavigator newInstance() {
    return new SupportRequestNavigator();
  }

  public static final class InstanceHolder {
    private static final SupportRequestNavigator_Factory INSTANCE = new SupportRequestNavigator_Factory();

    private InstanceHolder() {}
  }
}
