/*
 * Dagger factory for the String key from CurrentUserViewModel_HiltModules.KeyModule; get and
 * provide both read it from the key module, and create returns one shared instance, since the
 * factory holds no state.
 */
package com.beltetia.ui.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CurrentUserViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CurrentUserViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(CurrentUserViewModel_HiltModules.KeyModule.provide());
  }

  // Loaded on the first create call, so the shared instance is built lazily and only once, by
  // class initialization.
  public static final class InstanceHolder {
    private static final CurrentUserViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CurrentUserViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
