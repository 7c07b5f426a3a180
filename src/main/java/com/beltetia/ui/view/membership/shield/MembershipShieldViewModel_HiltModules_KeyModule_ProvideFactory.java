/*
 * Supplies the key-set marker for MembershipShieldViewModel. get and provide both end in
 * KeyModule.provide, and create hands out one shared factory because the factory keeps no state.
 */
package com.beltetia.ui.view.membership.shield;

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
public final class MembershipShieldViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MembershipShieldViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MembershipShieldViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class delays building the single factory until create first touches it, and JVM
  // class initialization makes sure it is built only once.
  public static final class InstanceHolder {
    public static final MembershipShieldViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MembershipShieldViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
