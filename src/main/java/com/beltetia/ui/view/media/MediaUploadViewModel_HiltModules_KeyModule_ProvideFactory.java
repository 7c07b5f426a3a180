/*
 * Supplies the String key produced by MediaUploadViewModel_HiltModules.KeyModule.provide() as a
 * Dagger factory. The factory is stateless, so create() hands out one shared instance from a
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
public final class MediaUploadViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MediaUploadViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // A null from KeyModule.provide() makes checkNotNullFromProvides throw a NullPointerException
    // instead of returning null.
    return Preconditions.checkNotNullFromProvides(MediaUploadViewModel_HiltModules.KeyModule.provide());
  }

  // The static field is set when the holder class is first initialized, so every create() call
  // returns the same factory.
  public static final class InstanceHolder {
    private static final MediaUploadViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MediaUploadViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static MediaUploadViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
