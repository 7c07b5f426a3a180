/*
 * Supplies the String key produced by MediaAnnotationViewModel_HiltModules.KeyModule.provide() as
 * a Dagger factory. Since the factory is stateless, create() returns one shared instance held in a
 * nested holder class.
 */
package com.beltetia.ui.view.media;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MediaAnnotationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MediaAnnotationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if KeyModule.provide() returns null,
    // so callers never receive a null key.
    return Preconditions.checkNotNullFromProvides(MediaAnnotationViewModel_HiltModules.KeyModule.provide());
  }

  // The holder's static field is set when this class is first initialized, on the first
  // getInstance call, giving one shared factory without explicit locking.
  public static final class InstanceHolder {
    private static final MediaAnnotationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MediaAnnotationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static MediaAnnotationViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
