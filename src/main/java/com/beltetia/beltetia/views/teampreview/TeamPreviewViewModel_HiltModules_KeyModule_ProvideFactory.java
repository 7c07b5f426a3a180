/*
 * Dagger factory for the String key bound by TeamPreviewViewModel's Hilt KeyModule; it simply
 * delegates to KeyModule.provide. It keeps no state, so create hands back one shared instance held
 * by InstanceHolder.
 */
package com.beltetia.beltetia.views.teampreview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class TeamPreviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TeamPreviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if provide returns null, since a
    // provides method may not yield null here.
    return Preconditions.checkNotNullFromProvides(TeamPreviewViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built once, when InstanceHolder is first touched, through JVM class
   * initialization.
   */
  public static final class InstanceHolder {
    private static final TeamPreviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TeamPreviewViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static TeamPreviewViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
