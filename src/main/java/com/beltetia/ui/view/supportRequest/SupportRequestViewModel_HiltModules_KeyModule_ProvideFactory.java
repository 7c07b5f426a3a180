/*
 * Exposes the String key from SupportRequestViewModel_HiltModules.KeyModule as a Dagger Factory
 * with one shared instance; get() and the static provide() return the same checked value.
 */
package com.beltetia.ui.view.supportRequest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class SupportRequestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SupportRequestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key fails at
    // this point.
    return Preconditions.checkNotNullFromProvides(SupportRequestViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created only when this holder class is first used, that is, on the first create()
   * call.
   */
  public static final class InstanceHolder {
    private static final SupportRequestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SupportRequestViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static SupportRequestViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
