/*
 * Dagger factory for MatchInputNavigator, which takes no dependencies. get() builds a new
 * navigator on every call through newInstance(), because the binding has no scope. create() always
 * hands back the one stateless factory kept in InstanceHolder.
 */
package com.beltetia.beltetia.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MatchInputNavigator_Factory implements Factory<MatchInputNavigator> {
  @Override
  public MatchInputNavigator get() {
    return newInstance();
  }

  public static MatchInputNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MatchInputNavigator newInstance() {
    return new MatchInputNavigator();
  }

  public static final class InstanceHolder {
    public static final MatchInputNavigator_Factory INSTANCE = new MatchInputNavigator_Factory();

    private InstanceHolder() {}
  }
}
