/*
 * Provides the String key for SupportMatchIssuesViewModel that comes from the KeyModule's
 * provide(). The value is checked for null on the way out. The factory holds no state, so one
 * shared instance serves every create() call.
 */
package com.beltetia.beltetia.views.support.matchissues;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class SupportMatchIssuesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SupportMatchIssuesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws if the KeyModule returns null, so a null key fails here and
   * not later.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SupportMatchIssuesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * A holder class keeps the singleton from being built until create() first reads it.
   */
  public static final class InstanceHolder {
    private static final SupportMatchIssuesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SupportMatchIssuesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
