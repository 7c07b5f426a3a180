/*
 * Exposes, as a Dagger Factory, the String key returned by
 * OriginalChannelViewModel_HiltModules.KeyModule.provide(). The factory holds no state, so
 * create() always returns one shared instance.
 */
package com.beltetia.ui.view.media.originalchannel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class OriginalChannelViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OriginalChannelViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // If the module method returns null, this throws instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(OriginalChannelViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created when this holder class is first used, through instance().
   */
  public static final class InstanceHolder {
    private static final OriginalChannelViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OriginalChannelViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static OriginalChannelViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
