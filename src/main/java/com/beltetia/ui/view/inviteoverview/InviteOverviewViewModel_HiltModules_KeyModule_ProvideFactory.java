/*
 * Supplies the String key that Hilt uses for InviteOverviewViewModel by delegating to
 * KeyModule.provide(). A single stateless factory instance is shared through a lazily loaded
 * holder class.
 */
package com.beltetia.ui.view.inviteoverview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class InviteOverviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InviteOverviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Fails with a NullPointerException if KeyModule.provide() returns null, instead of passing
    // null into the graph.
    return Preconditions.checkNotNullFromProvides(InviteOverviewViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom, so INSTANCE is created when getInstance() first runs.
   */
  public static final class InstanceHolder {
    private static final InviteOverviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InviteOverviewViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static InviteOverviewViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
