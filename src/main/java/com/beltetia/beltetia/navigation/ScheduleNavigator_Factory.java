/*
 * Dagger factory for ScheduleNavigator, which has a no-argument constructor. get() and
 * newInstance() create a new navigator on every call, because no scope is declared. create()
 * returns the single shared factory stored in InstanceHolder.
 */
package com.beltetia.beltetia.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScheduleNavigator_Factory implements Factory<ScheduleNavigator> {
  @Override
  public ScheduleNavigator get() {
    return newInstance();
  }

  public static ScheduleNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScheduleNavigator newInstance() {
    return new ScheduleNavigator();
  }

  public static final class InstanceHolder {
    public static final ScheduleNavigator_Factory INSTANCE = new ScheduleNavigator_Factory();

    private InstanceHolder() {}
  }
}
