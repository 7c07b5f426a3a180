/*
 * Returns the constant true that KeyModule places in the key set for MatchSelectionViewModel.
 * Since the factory has no fields, create always gives back one instance, kept in a nested holder
 * class that is initialised lazily on first reference. Both get and provide simply call
 * KeyModule.provide.
 */
package com.beltetia.ui.view.onboarding.screens;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MatchSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MatchSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MatchSelectionViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final MatchSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MatchSelectionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
