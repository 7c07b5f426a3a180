/*
 * Exposes the String returned by ShortlistViewModel_HiltModules.KeyModule.provide() as a Dagger
 * factory. get() simply calls the static provide(), which rejects a null result through
 * Preconditions.checkNotNullFromProvides. The factory holds no state, so create() hands back one
 * shared instance.
 */
package com.beltetia.ui.view.shortlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ShortlistViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShortlistViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ShortlistViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first used, under the JVM's class-initialization rules.
     */
    private static final ShortlistViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShortlistViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static ShortlistViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
