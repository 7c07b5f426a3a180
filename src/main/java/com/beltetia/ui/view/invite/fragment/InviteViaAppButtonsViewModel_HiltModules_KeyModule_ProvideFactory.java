/*
 * Dagger Factory for the String key that the view model's Hilt key module provides. get delegates
 * to provide, which calls KeyModule.provide and fails if that returns null. create returns one
 * shared instance kept in a nested holder class.
 */
package com.beltetia.ui.view.invite.fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InviteViaAppButtonsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InviteViaAppButtonsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InviteViaAppButtonsViewModel_HiltModules.KeyModule.provide());
  }

  // The JVM initialises INSTANCE only when this holder class is first used, so the factory is
  // built once, on demand, with no explicit locking.
  public static final class InstanceHolder {
    private static final InviteViaAppButtonsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InviteViaAppButtonsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static InviteViaAppButtonsViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
