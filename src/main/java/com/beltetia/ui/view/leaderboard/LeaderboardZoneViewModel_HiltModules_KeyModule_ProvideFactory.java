/*
 * Supplies the String key declared by LeaderboardZoneViewModel_HiltModules.KeyModule, through a
 * single stateless factory object shared by all callers.
 */
package com.beltetia.ui.view.leaderboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class LeaderboardZoneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LeaderboardZoneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // If the module returns null, a NullPointerException is thrown here instead of a null key
    // reaching the graph.
    return Preconditions.checkNotNullFromProvides(LeaderboardZoneViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The shared instance is built when this holder class is first loaded, which the JVM makes lazy
   * and thread-safe.
   */
  public static final class InstanceHolder {
    private static final LeaderboardZoneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LeaderboardZoneViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static LeaderboardZoneViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
