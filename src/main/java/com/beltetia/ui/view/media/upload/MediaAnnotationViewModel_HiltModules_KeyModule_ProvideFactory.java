/*
 * Supplies the String key returned by KeyModule.provide for MediaAnnotationViewModel; the factory
 * has no fields, so create always returns the one instance held by InstanceHolder.
 */
package com.beltetia.ui.view.media.upload;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class MediaAnnotationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MediaAnnotationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // A null from KeyModule.provide makes this check throw rather than hand null to whatever
    // requested the key.
    return Preconditions.checkNotNullFromProvides(MediaAnnotationViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final MediaAnnotationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MediaAnnotationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static MediaAnnotationViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
