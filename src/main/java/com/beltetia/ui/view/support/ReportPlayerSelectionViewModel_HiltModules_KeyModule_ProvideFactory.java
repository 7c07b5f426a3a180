/*
 * Exposes the String key from ReportPlayerSelectionViewModel_HiltModules.KeyModule as a Dagger
 * Factory with one shared instance; get() and the static provide() return the same checked value.
 */
package com.beltetia.ui.view.support;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ReportPlayerSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReportPlayerSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key fails at
    // this point rather than where it is used.
    return Preconditions.checkNotNullFromProvides(ReportPlayerSelectionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM creates INSTANCE only when this holder class is first used, which happens on the first
   * create() call.
   */
  public static final class InstanceHolder {
    private static final ReportPlayerSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReportPlayerSelectionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static ReportPlayerSelectionViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
