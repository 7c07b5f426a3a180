/*
 * Exposes the key module's provide method as a Factory, so the key-set entry for
 * CoachVerificationMatchesViewModel can be obtained as a boxed true.
 */
package com.beltetia.beltetia.views.onboarding.coachverification.matches;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CoachVerificationMatchesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true that provide returns.
    return provide();
  }

  public static CoachVerificationMatchesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, because the factory holds no state. The holder class builds it
    // lazily the first time it is accessed.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates to the module, so the value always matches KeyModule.provide.
    return CoachVerificationMatchesViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final CoachVerificationMatchesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CoachVerificationMatchesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
