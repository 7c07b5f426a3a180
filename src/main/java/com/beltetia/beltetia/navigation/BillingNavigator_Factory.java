/*
 * Supplies BillingNavigator objects with no inputs: get() and the static newInstance() each
 * construct a new one, while create() hands back the one factory kept in InstanceHolder rather
 * than allocating another.
 */
package com.beltetia.beltetia.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class BillingNavigator_Factory implements Factory<BillingNavigator> {
  @Override
  public BillingNavigator get() {
    return newInstance();
  }

  public static BillingNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BillingNavigator newInstance() {
    return new BillingNavigator();
  }

  public static final class InstanceHolder {
    private static final BillingNavigator_Factory INSTANCE = new BillingNavigator_Factory();

    private InstanceHolder() {}
  }
}
