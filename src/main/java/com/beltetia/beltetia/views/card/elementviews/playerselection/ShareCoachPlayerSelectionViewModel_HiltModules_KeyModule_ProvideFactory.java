/*
 * Supplies the String key from ShareCoachPlayerSelectionViewModel_HiltModules.KeyModule to Dagger
 * through a single stateless factory instance.
 */
package com.beltetia.beltetia.views.card.elementviews.playerselection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ShareCoachPlayerSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShareCoachPlayerSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule.provide fails here with a NullPointerException instead of reaching the
    // graph.
    return Preconditions.checkNotNullFromProvides(ShareCoachPlayerSelectionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder is loaded on the first create call, so the one shared instance is built lazily and
   * only once.
   */
  public static final class InstanceHolder {
    private static final ShareCoachPlayerSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShareCoachPlayerSelectionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
