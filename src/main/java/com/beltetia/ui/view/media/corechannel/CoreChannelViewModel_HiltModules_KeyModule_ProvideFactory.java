/*
 * Supplies the String key for CoreChannelViewModel from its Hilt key module. The module's
 * provide() result is wrapped in a non-null check, so a null value fails where it is provided.
 */
package com.beltetia.ui.view.media.corechannel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CoreChannelViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CoreChannelViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CoreChannelViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Holds one shared factory, created when InstanceHolder is first loaded. The factory has no
     * state, so create() returns this same instance every time.
     */
    private static final CoreChannelViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CoreChannelViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static CoreChannelViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
