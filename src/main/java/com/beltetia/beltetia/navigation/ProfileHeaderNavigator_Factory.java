/*
 * Creates ProfileHeaderNavigator objects that take no arguments; create() returns one factory
 * shared through InstanceHolder, and that factory's get() still builds a new navigator each time
 * by calling newInstance().
 */
package com.beltetia.beltetia.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ProfileHeaderNavigator_Factory implements Factory<ProfileHeaderNavigator> {
  @Override
  public ProfileHeaderNavigator get() {
    return newInstance();
  }

  public static ProfileHeaderNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProfileHeaderNavigator newInstance() {
    return new ProfileHeaderNavigator();
  }

  public static final class InstanceHolder {
    private static final ProfileHeaderNavigator_Factory INSTANCE = new ProfileHeaderNavigator_Factory();

    private InstanceHolder() {}
  }
}
