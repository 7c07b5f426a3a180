/*
 * Supplies StoriesChannelPagingSource objects to Dagger, each wrapping a StoriesChannelInteractor
 * that the stored provider returns when get() is called.
 */
package com.beltetia.ui.view.feedstories.paging;

import com.beltetia.domain.interactor.StoriesChannelInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoriesChannelPagingSource_Factory implements Factory<StoriesChannelPagingSource> {
  private final Provider<StoriesChannelInteractor> interactorProvider;

  public StoriesChannelPagingSource_Factory(Provider<StoriesChannelInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  // Asks the provider for an interactor on every call and returns a new StoriesChannelPagingSource
  // built around it.
  @Override
  public StoriesChannelPagingSource get() {
    return newInstance(interactorProvider.get());
  }

  public static StoriesChannelPagingSource_Factory create(
      Provider<StoriesChannelInteractor> interactorProvider) {
    return new StoriesChannelPagingSource_Factory(interactorProvider);
  }

  // Builds the source from an interactor the caller already holds, with no provider involved.
  public static StoriesChannelPagingSource newInstance(StoriesChannelInteractor interactor) {
    return new StoriesChannelPagingSource(interactor);
  }
}
