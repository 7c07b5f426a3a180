/*
 * Factory that supplies the String returned by
 * TeamFeedbackViewModel_HiltModules.KeyModule.provide(), checked for null, as a binding tied to
 * TeamFeedbackViewModel.
 */
package com.beltetia.beltetia.views.coach.feedback.team;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class TeamFeedbackViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TeamFeedbackViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so this factory never
    // hands out null.
    return Preconditions.checkNotNullFromProvides(TeamFeedbackViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the single factory instance is created when InstanceHolder is first loaded.
   * create() therefore returns the same stateless factory every time without locking.
   */
  public static final class InstanceHolder {
    private static final TeamFeedbackViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TeamFeedbackViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static TeamFeedbackViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
