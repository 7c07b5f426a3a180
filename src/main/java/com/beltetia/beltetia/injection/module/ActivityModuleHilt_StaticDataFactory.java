/*
 * Supplies StaticData to Dagger by calling staticData on the ActivityModuleHilt singleton,
 * throwing if it yields null. The factory keeps no state, so every create call returns one lazily
 * built holder instance, and each get calls the module again.
 */
package com.beltetia.beltetia.injection.module;

import com.beltetia.domain.models.staticdata.StaticData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ActivityModuleHilt_StaticDataFactory implements Factory<StaticData> {
  @Override
  public StaticData get() {
    return staticData();
  }

  public static ActivityModuleHilt_StaticDataFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StaticData staticData() {
    return Preconditions.checkNotNullFromProvides(ActivityModuleHilt.INSTANCE.staticData());
  }

  public static final class InstanceHolder {
    private static final ActivityModuleHilt_StaticDataFactory INSTANCE = new ActivityModuleHilt_StaticDataFactory();

    private InstanceHolder() {}
  }
}
