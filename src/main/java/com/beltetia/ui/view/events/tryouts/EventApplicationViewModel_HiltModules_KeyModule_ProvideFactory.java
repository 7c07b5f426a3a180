/*
 * Hands Dagger the String key that EventApplicationViewModel_HiltModules.KeyModule provides,
 * through one shared factory object.
 */
package com.beltetia.ui.view.events.tryouts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class EventApplicationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EventApplicationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class loads on the first call, so the single instance is created lazily without
    // locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so a missing key fails here.
    return Preconditions.checkNotNullFromProvides(EventApplicationViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final EventApplicationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EventApplicationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
