/*
 * Dagger factory returning the key string from TeamUsersViewModel_HiltModules.KeyModule. It holds
 * no state, so create always returns the one shared instance kept in InstanceHolder.
 */
package com.beltetia.ui.view.media.upload;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class TeamUsersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TeamUsersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide returns null, so get never yields null.
    return Preconditions.checkNotNullFromProvides(TeamUsersViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM builds INSTANCE only when this holder class is first initialized, on the first
   * getInstance call, and class initialization makes that creation thread-safe.
   */
  public static final class InstanceHolder {
    private static final TeamUsersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TeamUsersViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static TeamUsersViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
