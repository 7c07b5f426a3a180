/*
 * Supplies a ViewModelProvider.NewInstanceFactory obtained from DataModule with no other
 * dependencies, so the ViewModel factory can be received through injection.
 */
package com.beltetia.beltetia.injection.module;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DataModule_ProvideViewModelFactory$app_productionReleaseFactory implements Factory<ViewModelProvider.NewInstanceFactory> {
  private final DataModule module;

  public DataModule_ProvideViewModelFactory$app_productionReleaseFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public ViewModelProvider.NewInstanceFactory get() {
    // Each get asks the module again and nothing is cached here. Whether one factory object is
    // shared is decided by the module method.
    return provideViewModelFactory$app_productionRelease(module);
  }

  public static DataModule_ProvideViewModelFactory$app_productionReleaseFactory create(
      DataModule module) {
    return new DataModule_ProvideViewModelFactory$app_productionReleaseFactory(module);
  }

  public static ViewModelProvider.NewInstanceFactory provideViewModelFactory$app_productionRelease(
      DataModule instance) {
    // Null from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelFactory$app_productionRelease());
  }
}
