/*
 * Supplies the String key from PeerAssessmentViewModel_HiltModules.KeyModule and rejects a null
 * result through Preconditions. The factory holds no state, so create always returns the same
 * shared instance kept by InstanceHolder.
 */
package com.beltetia.ui.view.team.peerassessment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class PeerAssessmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PeerAssessmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PeerAssessmentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * JVM class initialisation creates INSTANCE on first access and does so thread-safely, with no
   * explicit locking.
   */
  public static final class InstanceHolder {
    private static final PeerAssessmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PeerAssessmentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static PeerAssessmentViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
