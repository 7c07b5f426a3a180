/*
 * Supplies StaticData to Dagger by forwarding to the companion's staticData method and throwing if
 * that returns null. The factory keeps no state, so create always hands out one shared instance,
 * and get just calls the static method.
 */
package com.beltetia.beltetia.injection.module;

import com.beltetia.domain.models.staticdata.StaticData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ActivityModuleDagger_Companion_StaticDataFactory implements Factory<StaticData> {
  @Override
  public StaticData get() {
    return staticData();
  }

  public static ActivityModuleDagger_Companion_StaticDataFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StaticData staticData() {
    return Preconditions.checkNotNullFromProvides(ActivityModuleDagger.Companion.staticData());
  }

  public static final class InstanceHolder {
    private static final ActivityModuleDagger_Companion_StaticDataFactory INSTANCE = new ActivityModuleDagger_Companion_StaticDataFactory();

    private InstanceHolder() {}
  }
}
