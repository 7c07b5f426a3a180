/*
 * Exposes, as a Dagger Factory, the String key returned by
 * SelectMatchesOwnerViewModel_HiltModules.KeyModule.provide(). The factory has no fields, so
 * create() always returns the single instance held in InstanceHolder.
 */
package com.beltetia.ui.view.media.selectmatch;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class SelectMatchesOwnerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectMatchesOwnerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // A null returned by the module method makes this throw instead of handing a null key on.
    return Preconditions.checkNotNullFromProvides(SelectMatchesOwnerViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final SelectMatchesOwnerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectMatchesOwnerViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static SelectMatchesOwnerViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
