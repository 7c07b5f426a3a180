/*
 * Supplies the String key returned by ClubTeamsViewModel_HiltModules.KeyModule.provide, and
 * Preconditions.checkNotNullFromProvides throws if that method returns null. The factory holds no
 * state, so one instance is kept in InstanceHolder, created when that nested class is first used,
 * and create always returns that same object.
 */
package com.beltetia.ui.view.club;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ClubTeamsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ClubTeamsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ClubTeamsViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final ClubTeamsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClubTeamsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static ClubTeamsViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
