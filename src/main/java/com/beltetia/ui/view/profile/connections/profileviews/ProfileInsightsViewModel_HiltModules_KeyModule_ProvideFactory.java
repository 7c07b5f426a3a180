/*
 * Exposes the insights view model's String key as a factory. create returns one shared instance
 * kept in a holder class, and get delegates to the static provide.
 */
package com.beltetia.ui.view.profile.connections.profileviews;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ProfileInsightsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProfileInsightsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Rejects a null key from the module by throwing, so consumers never receive null.
    return Preconditions.checkNotNullFromProvides(ProfileInsightsViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final ProfileInsightsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileInsightsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static ProfileInsightsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
