/*
 * Exposes, as a Dagger Factory, the String key returned by
 * SelectMatchViewModel_HiltModules.KeyModule.provide(). Because the factory is stateless, create()
 * always hands out the same instance.
 */
package com.beltetia.ui.view.media.selectmatch;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class SelectMatchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectMatchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // A null from the module method causes an exception here rather than a null key.
    return Preconditions.checkNotNullFromProvides(SelectMatchViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The private constructor keeps this holder from being instantiated; it exists only to hold
   * INSTANCE.
   */
  public static final class InstanceHolder {
    private static final SelectMatchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectMatchViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static SelectMatchViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
