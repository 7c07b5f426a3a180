/*
 * Builds CoreChannelViewModel objects for Dagger. The factory keeps a provider for a gallery
 * paging source provider. Each get() call resolves that provider and passes the value to the view
 * model constructor through newInstance.
 */
package com.beltetia.ui.view.media.corechannel;

import com.beltetia.lib.PagingSourceProvider;
import com.beltetia.ui.view.gallery.GalleryPagingSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CoreChannelViewModel_Factory implements Factory<CoreChannelViewModel> {
  private final Provider<PagingSourceProvider<GalleryPagingSource>> galleryPagingSourceProvider;

  public CoreChannelViewModel_Factory(
      Provider<PagingSourceProvider<GalleryPagingSource>> galleryPagingSourceProvider) {
    this.galleryPagingSourceProvider = galleryPagingSourceProvider;
  }

  @Override
  public CoreChannelViewModel get() {
    // The provider is resolved again on every call. Whether two view models share one paging
    // source provider depends on how that provider is scoped, not on this factory.
    return newInstance(galleryPagingSourceProvider.get());
  }

  public static CoreChannelViewModel_Factory create(
      Provider<PagingSourceProvider<GalleryPagingSource>> galleryPagingSourceProvider) {
    return new CoreChannelViewModel_Factory(galleryPagingSourceProvider);
  }

  /**
   * Lets generated component code build the view model from a dependency it has already resolved,
   * without going through the provider.
   */
  public static CoreChannelViewModel newInstance(
      PagingSourceProvider<GalleryPagingSource> galleryPagingSourceProvider) {
    return new CoreChannelViewModel(galleryPagingSourceProvider);
  }
}
