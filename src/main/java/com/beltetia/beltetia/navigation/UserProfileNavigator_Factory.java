/*
 * Produces UserProfileNavigator objects needing no inputs; every get() call constructs a new one
 * through newInstance(), while create() gives back the same factory instance, built the first time
 * InstanceHolder is touched.
 */
package com.beltetia.beltetia.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class UserProfileNavigator_Factory implements Factory<UserProfileNavigator> {
  @Override
  public UserProfileNavigator get() {
    return newInstance();
  }

  public static UserProfileNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserProfileNavigator newInstance() {
    return new UserProfileNavigator();
  }

  public static final class InstanceHolder {
    private static final UserProfileNavigator_Factory INSTANCE = new UserProfileNavigator_Factory();

    private InstanceHolder() {}
  }
}
