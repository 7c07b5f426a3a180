/*
 * Supplies the String key that Hilt uses for UiPostCardsViewModel by delegating to
 * KeyModule.provide. Because the factory is stateless, create always returns the single instance
 * held in InstanceHolder.
 */
package com.beltetia.ui.view.postcard.genericpostcardsview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class UiPostCardsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UiPostCardsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Throws instead of returning if KeyModule.provide yields null, so no null key enters the
    // graph.
    return Preconditions.checkNotNullFromProvides(UiPostCardsViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Initialized on the first access to InstanceHolder and then shared by every create call.
     */
    private static final UiPostCardsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UiPostCardsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static UiPostCardsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
