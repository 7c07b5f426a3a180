/*
 * Builds MediaViewModel instances for Dagger. The constructor stores a provider for each of the
 * two interactors. Each get() asks both providers for a value and passes the media interactor and
 * then the current-user interactor through newInstance to the constructor.
 */
package com.beltetia.ui.view.media;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.domain.interactor.MediaInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MediaViewModel_Factory implements Factory<MediaViewModel> {
  private final Provider<MediaInteractor> mediaInteractorProvider;

  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  public MediaViewModel_Factory(Provider<MediaInteractor> mediaInteractorProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    this.mediaInteractorProvider = mediaInteractorProvider;
    this.currentUserInteractorProvider = currentUserInteractorProvider;
  }

  @Override
  public MediaViewModel get() {
    // Providers are resolved on every call, not when the factory is built, so each get() returns a
    // new MediaViewModel. Whether the interactors inside it are shared depends on how they are
    // bound.
    return newInstance(mediaInteractorProvider.get(), currentUserInteractorProvider.get());
  }

  public static MediaViewModel_Factory create(
      Provider<MediaInteractor> mediaInteractorProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    return new MediaViewModel_Factory(mediaInteractorProvider, currentUserInteractorProvider);
  }

  public static MediaViewModel newInstance(MediaInteractor mediaInteractor,
      CurrentUserInteractor currentUserInteractor) {
    return new MediaViewModel(mediaInteractor, currentUserInteractor);
  }
}
