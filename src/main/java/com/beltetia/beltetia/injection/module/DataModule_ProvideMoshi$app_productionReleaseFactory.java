/*
 * Exposes the Moshi instance that DataModule configures. It has no dependencies of its own, so the
 * graph needs only the module to build it.
 */
package com.beltetia.beltetia.injection.module;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DataModule_ProvideMoshi$app_productionReleaseFactory implements Factory<Moshi> {
  private final DataModule module;

  public DataModule_ProvideMoshi$app_productionReleaseFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return provideMoshi$app_productionRelease(module);
  }

  public static DataModule_ProvideMoshi$app_productionReleaseFactory create(DataModule module) {
    return new DataModule_ProvideMoshi$app_productionReleaseFactory(module);
  }

  public static Moshi provideMoshi$app_productionRelease(DataModule instance) {
    // Rejects a null Moshi from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMoshi$app_productionRelease());
  }
}
