/*
 * Supplies the String key from PromotedContentViewModel_HiltModules.KeyModule through a stateless
 * factory; create() always returns the one shared instance held in InstanceHolder.
 */
package com.beltetia.ui.view.opportunities;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class PromotedContentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PromotedContentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Throws if the key module returns null, so callers never receive a null key.
    return Preconditions.checkNotNullFromProvides(PromotedContentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder class defers building the shared instance until getInstance is first called.
   */
  public static final class InstanceHolder {
    private static final PromotedContentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PromotedContentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static PromotedContentViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
