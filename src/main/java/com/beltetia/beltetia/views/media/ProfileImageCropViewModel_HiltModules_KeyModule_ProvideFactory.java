/*
 * Exposes the Boolean from ProfileImageCropViewModel_HiltModules.KeyModule.provide as a Dagger
 * Factory under the HiltViewModelMap.KeySet qualifier. The factory has no state, so create always
 * returns the one instance held in InstanceHolder.
 */
package com.beltetia.beltetia.views.media;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ProfileImageCropViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProfileImageCropViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProfileImageCropViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class, so the shared instance is built on first use, and class initialisation makes
   * that thread-safe.
   */
  public static final class InstanceHolder {
    public static final ProfileImageCropViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileImageCropViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
