/*
 * Supplies the String key bound by ManageMembershipViewModel_HiltModules.KeyModule. One shared
 * factory object lives in InstanceHolder and is created the first time that holder class is used.
 */
package com.beltetia.ui.view.membership;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ManageMembershipViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ManageMembershipViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * checkNotNullFromProvides throws if the module returns null, so get() and provide() only ever
   * return a non-null key.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ManageMembershipViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final ManageMembershipViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManageMembershipViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static ManageMembershipViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
