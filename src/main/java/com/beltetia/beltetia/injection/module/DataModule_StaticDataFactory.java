/*
 * Supplies the StaticData model from DataModule's staticData method, needing only the module
 * instance and no other dependencies.
 */
package com.beltetia.beltetia.injection.module;

import com.beltetia.domain.models.staticdata.StaticData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DataModule_StaticDataFactory implements Factory<StaticData> {
  private final DataModule module;

  public DataModule_StaticDataFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public StaticData get() {
    // get calls the module every time and caches nothing.
    return staticData(module);
  }

  public static DataModule_StaticDataFactory create(DataModule module) {
    return new DataModule_StaticDataFactory(module);
  }

  public static StaticData staticData(DataModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if staticData returns null.
    return Preconditions.checkNotNullFromProvides(instance.staticData());
  }
}
