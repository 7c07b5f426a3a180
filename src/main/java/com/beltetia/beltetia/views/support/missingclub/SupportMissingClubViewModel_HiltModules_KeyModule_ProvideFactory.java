/*
 * Provides the boolean that marks SupportMissingClubViewModel in Hilt's view model key set, by
 * forwarding to SupportMissingClubViewModel_HiltModules.KeyModule.provide().
 */
package com.beltetia.beltetia.views.support.missingclub;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SupportMissingClubViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Wraps the primitive from provide() in a Boolean for the Factory<Boolean> contract.
    return provide();
  }

  public static SupportMissingClubViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Hands out the single holder instance. The factory is stateless, so sharing it across all
    // callers changes nothing.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SupportMissingClubViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final SupportMissingClubViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SupportMissingClubViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
