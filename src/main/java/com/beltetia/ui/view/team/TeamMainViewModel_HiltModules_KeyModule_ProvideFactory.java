/*
 * Supplies, as a Dagger Factory of String, the key returned by
 * TeamMainViewModel_HiltModules.KeyModule.provide, checked to be non-null.
 */
package com.beltetia.ui.view.team;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class TeamMainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TeamMainViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance held in a nested class, created when InstanceHolder is first
    // loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide returns null instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(TeamMainViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final TeamMainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TeamMainViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
