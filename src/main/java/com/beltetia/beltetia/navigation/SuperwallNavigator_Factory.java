/*
 * Dagger factory for SuperwallNavigator, which has no constructor arguments. get() calls
 * newInstance(), so each request builds a separate navigator. create() returns one shared factory,
 * since the factory keeps no state of its own.
 */
package com.beltetia.beltetia.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SuperwallNavigator_Factory implements Factory<SuperwallNavigator> {
  @Override
  public SuperwallNavigator get() {
    return newInstance();
  }

  public static SuperwallNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SuperwallNavigator newInstance() {
    return new SuperwallNavigator();
  }

  public static final class InstanceHolder {
    public static final SuperwallNavigator_Factory INSTANCE = new SuperwallNavigator_Factory();

    private InstanceHolder() {}
  }
}
