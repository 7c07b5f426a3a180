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
public final class CreatorGalleryPagingSource_Factory implements Factory<CreatorGalleryPagingSource> {
  private final Provider<GalleryInteractor> interactorProvider;

  public CreatorGalleryPagingSource_Factory(Provider<GalleryInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CreatorGalleryPagingSource get() {
    return newInstance(interactorProvider.get());
  }

  public static CreatorGalleryPagingSource_Factory create(
      Provider<GalleryInteractor> interactorProvider) {
    return new CreatorGalleryPagingSource_Factory(interactorProvider);
  }

  public static CreatorGalleryPagingSource newInstance(GalleryInteractor interactor) {
    return new CreatorGalleryPagingSource(interactor);
  }
}
