/*
 * Supplies StaticData to Dagger from the static ActivityModuleDagger.staticData method, throwing
 * if it returns null. Having no state, the factory is shared: create returns the single holder
 * instance, built lazily when the holder class first loads.
 */
package com.beltetia.beltetia.injection.module;

import com.beltetia.domain.models.staticdata.StaticData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ActivityModuleDagger_StaticDataFactory implements Factory<StaticData> {
  @Override
  public StaticData get() {
    return staticData();
  }

  public static ActivityModuleDagger_StaticDataFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StaticData staticData() {
    return Preconditions.checkNotNullFromProvides(ActivityModuleDagger.staticData());
  }

  public static final class InstanceHolder {
    private static final ActivityModuleDagger_StaticDataFactory INSTANCE = new ActivityModuleDagger_StaticDataFactory();

    private InstanceHolder() {}
  }
}
