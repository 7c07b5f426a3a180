/*
 * Builds MediaUploadFlow instances from a FragmentManager and a CurrentUserInteractor, each taken
 * from a provider stored at construction; get reads both providers on every call and passes the
 * values to newInstance.
 */
package com.beltetia.ui.view.media.upload;

import androidx.fragment.app.FragmentManager;

import com.beltetia.domain.currentuser.CurrentUserInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MediaUploadFlow_Factory implements Factory<MediaUploadFlow> {
  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  public MediaUploadFlow_Factory(Provider<FragmentManager> fragmentManagerProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.currentUserInteractorProvider = currentUserInteractorProvider;
  }

  @Override
  public MediaUploadFlow get() {
    // The FragmentManager is requested when get runs, so the flow receives whichever manager the
    // provider supplies at that moment.
    return newInstance(fragmentManagerProvider.get(), currentUserInteractorProvider.get());
  }

  public static MediaUploadFlow_Factory create(Provider<FragmentManager> fragmentManagerProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    return new MediaUploadFlow_Factory(fragmentManagerProvider, currentUserInteractorProvider);
  }

  /**
   * Argument order matches the MediaUploadFlow constructor: fragment manager first, then the
   * interactor.
   */
  public static MediaUploadFlow newInstance(FragmentManager fragmentManager,
      CurrentUserInteractor currentUserInteractor) {
    return new MediaUploadFlow(fragmentManager, currentUserInteractor);
  }
}
