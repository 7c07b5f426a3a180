/*
 * Supplies the String key returned by SelectSkillVideoViewModel_HiltModules.KeyModule.provide as a
 * Dagger factory, with one shared factory instance. provide passes the key through
 * checkNotNullFromProvides, so a null key throws instead of entering the graph.
 */
package com.beltetia.ui.view.media.selectvideo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class SelectSkillVideoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectSkillVideoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SelectSkillVideoViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class defers creating the shared factory until create first touches it, relying on the
   * JVM initialising a nested class only on first use.
   */
  public static final class InstanceHolder {
    private static final SelectSkillVideoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectSkillVideoViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static SelectSkillVideoViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
