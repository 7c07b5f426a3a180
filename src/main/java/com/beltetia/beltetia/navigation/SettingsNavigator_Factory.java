/*
 * Dagger factory for SettingsNavigator, which has no constructor dependencies. Every get() yields
 * a new instance through newInstance(), because the binding is unscoped. create() always returns
 * the same stateless factory object held by InstanceHolder.
 */
package com.beltetia.beltetia.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsNavigator_Factory implements Factory<SettingsNavigator> {
  @Override
  public SettingsNavigator get() {
    return newInstance();
  }

  public static SettingsNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SettingsNavigator newInstance() {
    return new SettingsNavigator();
  }

  public static final class InstanceHolder {
    public static final SettingsNavigator_Factory INSTANCE = new SettingsNavigator_Factory();

    private InstanceHolder() {}
  }
}
