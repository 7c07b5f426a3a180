/*
 * Builds MediaUploadViewModel instances from an Application and an UploadMedia provider. get()
 * reads both providers and passes the values to newInstance, which calls the constructor, so each
 * get() yields a new view model.
 */
package com.beltetia.ui.view.media;

import android.app.Application;

import com.beltetia.domain.interactor.UploadMedia;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MediaUploadViewModel_Factory implements Factory<MediaUploadViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UploadMedia> uploadMediaProvider;

  public MediaUploadViewModel_Factory(Provider<Application> applicationProvider,
      Provider<UploadMedia> uploadMediaProvider) {
    this.applicationProvider = applicationProvider;
    this.uploadMediaProvider = uploadMediaProvider;
  }

  @Override
  public MediaUploadViewModel get() {
    // Application is fetched before UploadMedia, matching the constructor's parameter order.
    return newInstance(applicationProvider.get(), uploadMediaProvider.get());
  }

  public static MediaUploadViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<UploadMedia> uploadMediaProvider) {
    return new MediaUploadViewModel_Factory(applicationProvider, uploadMediaProvider);
  }

  // Skips the providers; callers with ready values can build the view model directly.
  public static MediaUploadViewModel newInstance(Application application,
      UploadMedia uploadMedia) {
    return new MediaUploadViewModel(application, uploadMedia);
  }
}
