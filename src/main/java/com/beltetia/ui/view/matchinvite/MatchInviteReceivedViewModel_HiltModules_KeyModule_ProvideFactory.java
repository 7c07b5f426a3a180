/*
 * Supplies the String key for MatchInviteReceivedViewModel, taken from the Hilt key module. The
 * factory holds no state, so a single shared instance, created on first use through a holder
 * class, serves every caller.
 */
package com.beltetia.ui.view.matchinvite;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class MatchInviteReceivedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MatchInviteReceivedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Throws NullPointerException if the key module returns null, so a null key never reaches
    // callers.
    return Preconditions.checkNotNullFromProvides(MatchInviteReceivedViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized only on the first getInstance call, so the instance is built
   * lazily and exactly once under JVM class initialization.
   */
  public static final class InstanceHolder {
    private static final MatchInviteReceivedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MatchInviteReceivedViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static MatchInviteReceivedViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
