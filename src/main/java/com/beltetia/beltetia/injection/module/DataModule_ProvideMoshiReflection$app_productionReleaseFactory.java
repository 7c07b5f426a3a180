/*
 * Supplies a second Moshi instance, taken from DataModule's reflection provider method. The plain
 * Moshi provider has its own separate factory alongside this one.
 */
package com.beltetia.beltetia.injection.module;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DataModule_ProvideMoshiReflection$app_productionReleaseFactory implements Factory<Moshi> {
  private final DataModule module;

  public DataModule_ProvideMoshiReflection$app_productionReleaseFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return provideMoshiReflection$app_productionRelease(module);
  }

  public static DataModule_ProvideMoshiReflection$app_productionReleaseFactory create(
      DataModule module) {
    return new DataModule_ProvideMoshiReflection$app_productionReleaseFactory(module);
  }

  public static Moshi provideMoshiReflection$app_productionRelease(DataModule instance) {
    // Like its sibling, this turns a null module result into a NullPointerException before the
    // value reaches a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideMoshiReflection$app_productionRelease());
  }
}
