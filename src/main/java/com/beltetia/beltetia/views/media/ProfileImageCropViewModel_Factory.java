/*
 * Builds ProfileImageCropViewModel objects from three providers: a MeApiImpl, a MediaUploader and
 * a SavedStateHandle. create only stores the providers. Each get reads all three in constructor
 * order and passes the values to newInstance, which calls the constructor. The empty ScopeMetadata
 * means no scope is recorded, so every get returns a new view model.
 */
package com.beltetia.beltetia.views.media;

import androidx.lifecycle.SavedStateHandle;

import com.beltetia.data.MediaUploader;
import com.beltetia.data.service.MeApiImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileImageCropViewModel_Factory implements Factory<ProfileImageCropViewModel> {
  private final Provider<MeApiImpl> meAPIProvider;

  private final Provider<MediaUploader> mediaUploaderProvider;

  /**
   * Read on each get, so every view model gets whatever handle the provider returns at that
   * moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private ProfileImageCropViewModel_Factory(Provider<MeApiImpl> meAPIProvider,
      Provider<MediaUploader> mediaUploaderProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.meAPIProvider = meAPIProvider;
    this.mediaUploaderProvider = mediaUploaderProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ProfileImageCropViewModel get() {
    // Providers are read left to right, so meAPI is resolved first and savedStateHandle last.
    return newInstance(meAPIProvider.get(), mediaUploaderProvider.get(), savedStateHandleProvider.get());
  }

  public static ProfileImageCropViewModel_Factory create(Provider<MeApiImpl> meAPIProvider,
      Provider<MediaUploader> mediaUploaderProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ProfileImageCropViewModel_Factory(meAPIProvider, mediaUploaderProvider, savedStateHandleProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build the view model without
   * providers.
   */
  public static ProfileImageCropViewModel newInstance(MeApiImpl meAPI, MediaUploader mediaUploader,
      SavedStateHandle savedStateHandle) {
    return new ProfileImageCropViewModel(meAPI, mediaUploader, savedStateHandle);
  }
}
