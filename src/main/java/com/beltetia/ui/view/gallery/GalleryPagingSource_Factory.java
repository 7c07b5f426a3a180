package com.beltetia.ui.view.gallery;

import com.beltetia.domain.interactor.GalleryInteractor;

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
public final class GalleryPagingSource_Factory implements Factory<GalleryPagingSource> {
  private final Provider<GalleryInteractor> interactorProvider;

  public GalleryPagingSource_Factory(Provider<GalleryInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GalleryPagingSource get() {
    return newInstance(interactorProvider.get());
  }

  public static GalleryPagingSource_Factory create(Provider<GalleryInteractor> interactorProvider) {
    return new GalleryPagingSource_Factory(interactorProvider);
  }

  public static GalleryPagingSource newInstance(GalleryInteractor interactor) {
    return new GalleryPagingSource(interactor);
  }
}
