/*
 * Creates MatchesNavigator objects with no dependencies. The factory itself is a lazily built
 * singleton returned by create(), but get() constructs a new navigator on every call via
 * newInstance().
 */
package com.beltetia.beltetia.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class MatchesNavigator_Factory implements Factory<MatchesNavigator> {
  @Override
  public MatchesNavigator get() {
    return newInstance();
  }

  public static MatchesNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MatchesNavigator newInstance() {
    return new MatchesNavigator();
  }

  public static final class InstanceHolder {
    private static final MatchesNavigator_Factory INSTANCE = new MatchesNavigator_Factory();

    private InstanceHolder() {}
  }
}
