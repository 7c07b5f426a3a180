/*
 * Provides the KeyModule key set value for StatsDetailsViewModel as a Dagger Boolean factory. Both
 * get and the static provide route to KeyModule.provide. Create always returns the one shared
 * instance held in InstanceHolder.
 */
package com.beltetia.ui.view.you.statsdetails;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StatsDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StatsDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded on first access, so this shared instance is built lazily and only
    // once.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StatsDetailsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final StatsDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StatsDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
