/*
 * Returns the String key from UserRoleViewModel_HiltModules.KeyModule through a null check, so a
 * null key fails with an exception rather than reaching callers.
 */
package com.beltetia.ui.view.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class UserRoleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserRoleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UserRoleViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The factory holds no state, so one instance is built when InstanceHolder is first initialized
   * and every create() call returns it.
   */
  public static final class InstanceHolder {
    private static final UserRoleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserRoleViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static UserRoleViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
