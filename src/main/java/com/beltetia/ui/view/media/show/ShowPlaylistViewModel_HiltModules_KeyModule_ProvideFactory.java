/*
 * Exposes the String key from ShowPlaylistViewModel_HiltModules.KeyModule.provide as a Dagger
 * factory, keeping one shared factory instance in InstanceHolder. provide passes the key through
 * checkNotNullFromProvides, which throws if it is null.
 */
package com.beltetia.ui.view.media.show;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ShowPlaylistViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShowPlaylistViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ShowPlaylistViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class is initialised only when create first reaches it, giving a lazy singleton without
   * explicit locking.
   */
  public static final class InstanceHolder {
    private static final ShowPlaylistViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShowPlaylistViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static ShowPlaylistViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
