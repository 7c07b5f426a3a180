/*
 * Gives Dagger OpportunitiesNavigator objects: create returns one shared factory held in a lazily
 * loaded holder class, and each get or newInstance call constructs a new OpportunitiesNavigator,
 * so nothing is reused between requests.
 */
package com.beltetia.beltetia.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class OpportunitiesNavigator_Factory implements Factory<OpportunitiesNavigator> {
  @Override
  public OpportunitiesNavigator get() {
    return newInstance();
  }

  public static OpportunitiesNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OpportunitiesNavigator newInstance() {
    return new OpportunitiesNavigator();
  }

  public static final class InstanceHolder {
    private static final OpportunitiesNavigator_Factory INSTANCE = new OpportunitiesNavigator_Factory();

    private InstanceHolder() {}
  }
}
