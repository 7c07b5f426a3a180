package com.beltetia.ui.view.gallery;

import androidx.lifecycle.SavedStateHandle;

import com.beltetia.domain.currentuser.CurrentUserInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GalleryViewModel_Factory implements Factory<GalleryViewModel> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<GalleryPagingSourceFactory> pagingSourceFactoryProvider;

  private final Provider<SavedStateHandle> stateProvider;

  public GalleryViewModel_Factory(Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<GalleryPagingSourceFactory> pagingSourceFactoryProvider,
      Provider<SavedStateHandle> stateProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.pagingSourceFactoryProvider = pagingSourceFactoryProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public GalleryViewModel get() {
    return newInstance(currentUserInteractorProvider.get(), pagingSourceFactoryProvider.get(), stateProvider.get());
  }

  public static GalleryViewModel_Factory create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<GalleryPagingSourceFactory> pagingSourceFactoryProvider,
      Provider<SavedStateHandle> stateProvider) {
    return new GalleryViewModel_Factory(currentUserInteractorProvider, pagingSourceFactoryProvider, stateProvider);
  }

  public static GalleryViewModel newInstance(CurrentUserInteractor currentUserInteractor,
      GalleryPagingSourceFactory pagingSourceFactory, SavedStateHandle state) {
    return new GalleryViewModel(currentUserInteractor, pagingSourceFactory, state);
  }
}
