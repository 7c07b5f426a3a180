/*
 * Hands Dagger the String key that EventMeasurementsViewModel_HiltModules.KeyModule provides,
 * through one shared factory object.
 */
package com.beltetia.ui.view.events;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class EventMeasurementsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EventMeasurementsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded on the first call, so the single instance is created lazily
    // without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so a missing key fails here
    // rather than where it is used.
    return Preconditions.checkNotNullFromProvides(EventMeasurementsViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final EventMeasurementsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EventMeasurementsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
