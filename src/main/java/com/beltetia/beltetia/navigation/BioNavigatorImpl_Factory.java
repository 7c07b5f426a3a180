/*
 * Builds BioNavigatorImpl objects that take no constructor arguments; every get() call delegates
 * to newInstance(), so callers receive a distinct object each time, and create() always returns
 * the same shared factory.
 */
package com.beltetia.beltetia.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class BioNavigatorImpl_Factory implements Factory<BioNavigatorImpl> {
  @Override
  public BioNavigatorImpl get() {
    return newInstance();
  }

  public static BioNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BioNavigatorImpl newInstance() {
    return new BioNavigatorImpl();
  }

  public static final class InstanceHolder {
    private static final BioNavigatorImpl_Factory INSTANCE = new BioNavigatorImpl_Factory();

    private InstanceHolder() {}
  }
}
