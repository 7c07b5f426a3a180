/*
 * Factory for the key-set entry of OnboardingTeamTypeSelectorViewModel. get boxes the value of
 * KeyModule.provide, which is always true, so every call returns the same constant.
 */
package com.beltetia.ui.view.onboarding.teamtype;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class OnboardingTeamTypeSelectorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OnboardingTeamTypeSelectorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // One shared instance serves all callers; the holder class creates it lazily, on first access,
    // and only once.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OnboardingTeamTypeSelectorViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final OnboardingTeamTypeSelectorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingTeamTypeSelectorViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
