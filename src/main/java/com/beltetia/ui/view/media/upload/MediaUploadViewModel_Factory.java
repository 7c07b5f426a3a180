/*
 * Creates MediaUploadViewModel instances from an Application provider: get fetches the Application
 * on each call and passes it to newInstance, which calls the constructor.
 */
package com.beltetia.ui.view.media.upload;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MediaUploadViewModel_Factory implements Factory<MediaUploadViewModel> {
  private final Provider<Application> applicationProvider;

  public MediaUploadViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MediaUploadViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static MediaUploadViewModel_Factory create(
      Provider<Application> applicationProvider) {
    return new MediaUploadViewModel_Factory(applicationProvider);
  }

  /**
   * Takes the Application directly, for callers that already hold one instead of a provider.
   */
  public static MediaUploadViewModel newInstance(Application application) {
    return new MediaUploadViewModel(application);
  }
}
