/*
 * Builds a MediaUploadFlow from a provided FragmentManager. get() asks the provider for a manager
 * on each call and passes it to newInstance, so every get() returns a new flow.
 */
package com.beltetia.ui.view.media;

import androidx.fragment.app.FragmentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MediaUploadFlow_Factory implements Factory<MediaUploadFlow> {
  private final Provider<FragmentManager> fragmentManagerProvider;

  public MediaUploadFlow_Factory(Provider<FragmentManager> fragmentManagerProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public MediaUploadFlow get() {
    // The manager is fetched on each get(), not kept, so which manager is used depends on the
    // provider at call time.
    return newInstance(fragmentManagerProvider.get());
  }

  public static MediaUploadFlow_Factory create(
      Provider<FragmentManager> fragmentManagerProvider) {
    return new MediaUploadFlow_Factory(fragmentManagerProvider);
  }

  public static MediaUploadFlow newInstance(FragmentManager fragmentManager) {
    return new MediaUploadFlow(fragmentManager);
  }
}
