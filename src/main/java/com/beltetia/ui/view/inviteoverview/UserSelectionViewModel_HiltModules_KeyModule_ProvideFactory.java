/*
 * Supplies the String key that Hilt associates with UserSelectionViewModel by calling
 * KeyModule.provide(). A single shared factory instance is exposed through a holder class.
 */
package com.beltetia.ui.view.inviteoverview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class UserSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Throws a NullPointerException if the module returns null for the key.
    return Preconditions.checkNotNullFromProvides(UserSelectionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built on first access to getInstance(), relying on lazy class initialization.
   */
  public static final class InstanceHolder {
    private static final UserSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserSelectionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static UserSelectionViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
