/*
 * Dagger factory that supplies the String key from
 * ClubMembersViewModel_HiltModules.KeyModule.provide().
 */
package com.beltetia.ui.view.club;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ClubMembersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ClubMembersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(ClubMembersViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Stateless, so one shared instance, created on first use of the holder class.
     */
    private static final ClubMembersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClubMembersViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
