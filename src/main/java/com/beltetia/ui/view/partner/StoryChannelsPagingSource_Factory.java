/*
 * Builds StoryChannelsPagingSource objects for Dagger. get() takes a StoriesChannelInteractor from
 * the injected provider and passes it to newInstance, which calls the paging source's constructor.
 */
package com.beltetia.ui.view.partner;

import com.beltetia.domain.interactor.StoriesChannelInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class StoryChannelsPagingSource_Factory implements Factory<StoryChannelsPagingSource> {
  private final Provider<StoriesChannelInteractor> interactorProvider;

  public StoryChannelsPagingSource_Factory(Provider<StoriesChannelInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public StoryChannelsPagingSource get() {
    // Each call yields a new StoryChannelsPagingSource rather than a shared one, and the
    // interactor is fetched from the provider every time.
    return newInstance(interactorProvider.get());
  }

  public static StoryChannelsPagingSource_Factory create(
      Provider<StoriesChannelInteractor> interactorProvider) {
    return new StoryChannelsPagingSource_Factory(interactorProvider);
  }

  /**
   * Takes the interactor directly, so a paging source can be built without a Provider.
   */
  public static StoryChannelsPagingSource newInstance(StoriesChannelInteractor interactor) {
    return new StoryChannelsPagingSource(interactor);
  }
}
