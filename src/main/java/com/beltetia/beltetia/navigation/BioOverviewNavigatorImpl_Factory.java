/*
 * Produces BioOverviewNavigatorImpl objects that need no dependencies; get() goes through
 * newInstance(), so every request gets a new navigator.
 */
package com.beltetia.beltetia.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class BioOverviewNavigatorImpl_Factory implements Factory<BioOverviewNavigatorImpl> {
  @Override
  public BioOverviewNavigatorImpl get() {
    return newInstance();
  }

  public static BioOverviewNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BioOverviewNavigatorImpl newInstance() {
    return new BioOverviewNavigatorImpl();
  }

  /**
   * Built when create() first reads INSTANCE; class initialization runs once, so every call shares
   * this factory.
   */
  public static final class InstanceHolder {
    private static final BioOverviewNavigatorImpl_Factory INSTANCE = new BioOverviewNavigatorImpl_Factory();

    private InstanceHolder() {}
  }
}
