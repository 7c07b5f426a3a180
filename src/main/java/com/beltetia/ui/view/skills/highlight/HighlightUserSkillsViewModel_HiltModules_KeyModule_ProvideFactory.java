/*
 * Dagger factory for the String key supplied by the view model's Hilt key module. It holds no
 * state, so every create() call returns the one instance kept in the nested holder class.
 */
package com.beltetia.ui.view.skills.highlight;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class HighlightUserSkillsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HighlightUserSkillsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Throws NullPointerException if the module's provide method returns null, because a provided
    // value may not be null here.
    return Preconditions.checkNotNullFromProvides(HighlightUserSkillsViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final HighlightUserSkillsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HighlightUserSkillsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static HighlightUserSkillsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
