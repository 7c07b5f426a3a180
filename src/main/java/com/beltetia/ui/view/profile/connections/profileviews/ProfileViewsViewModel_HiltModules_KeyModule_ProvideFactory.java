/*
 * Exposes the profile views view model's String key as a factory. create returns one shared
 * instance from a holder class, and get delegates to the static provide.
 */
package com.beltetia.ui.view.profile.connections.profileviews;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ProfileViewsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProfileViewsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Throws instead of returning null when the module yields no key.
    return Preconditions.checkNotNullFromProvides(ProfileViewsViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final ProfileViewsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileViewsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static ProfileViewsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
