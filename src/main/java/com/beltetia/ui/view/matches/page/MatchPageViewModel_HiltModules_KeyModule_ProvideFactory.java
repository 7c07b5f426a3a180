/*
 * Supplies the String key for MatchPageViewModel, taken from the Hilt key module. The factory is
 * stateless, so one shared instance, created on first use through a holder class, serves every
 * caller.
 */
package com.beltetia.ui.view.matches.page;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class MatchPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MatchPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Throws NullPointerException if the key module returns null, rather than passing null on.
    return Preconditions.checkNotNullFromProvides(MatchPageViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder is only initialized when getInstance first runs, so the single instance is created
   * on demand, with JVM class initialization making that thread-safe.
   */
  public static final class InstanceHolder {
    private static final MatchPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MatchPageViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static MatchPageViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
