/*
 * Supplies SelectAgeGroupViewModel's key-set entry as a Dagger factory. Both get and the static
 * provide delegate to KeyModule.provide, so the value is always true, and create returns one
 * shared instance.
 */
package com.beltetia.ui.view.onboarding.agegroup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SelectAgeGroupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelectAgeGroupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelectAgeGroupViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers building the single instance until create first touches it, and JVM class
   * initialization makes that setup thread-safe.
   */
  public static final class InstanceHolder {
    public static final SelectAgeGroupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectAgeGroupViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
