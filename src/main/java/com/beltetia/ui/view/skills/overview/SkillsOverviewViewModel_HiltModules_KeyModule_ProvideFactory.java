/*
 * Dagger factory for the String key supplied by the overview view model's Hilt key module. It is
 * stateless, so every create() call returns the one instance held by the nested holder class.
 */
package com.beltetia.ui.view.skills.overview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class SkillsOverviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SkillsOverviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Throws NullPointerException if the module's provide method returns null, because a provided
    // value may not be null.
    return Preconditions.checkNotNullFromProvides(SkillsOverviewViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final SkillsOverviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SkillsOverviewViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static SkillsOverviewViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
