/*
 * Creates FeedStoriesViewModel objects from four providers: the paging source factory, the
 * bootstrap model, the current-user interactor and the SavedStateHandle. get resolves all four on
 * each call and hands them to newInstance, which can also be called directly when the dependencies
 * are already at hand.
 */
package com.beltetia.ui.view.feedstories;

import androidx.lifecycle.SavedStateHandle;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.domain.models.Bootstrap;
import com.beltetia.ui.view.feedstories.paging.FeedStoriesPagingSourceFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedStoriesViewModel_Factory implements Factory<FeedStoriesViewModel> {
  private final Provider<FeedStoriesPagingSourceFactory> feedStoriesPagingSourceFactoryProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<SavedStateHandle> stateProvider;

  public FeedStoriesViewModel_Factory(
      Provider<FeedStoriesPagingSourceFactory> feedStoriesPagingSourceFactoryProvider,
      Provider<Bootstrap> bootstrapProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<SavedStateHandle> stateProvider) {
    this.feedStoriesPagingSourceFactoryProvider = feedStoriesPagingSourceFactoryProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public FeedStoriesViewModel get() {
    // newInstance takes the four values by position, so the order here and in its parameters must
    // match the FeedStoriesViewModel constructor exactly.
    return newInstance(feedStoriesPagingSourceFactoryProvider.get(), bootstrapProvider.get(), currentUserInteractorProvider.get(), stateProvider.get());
  }

  // Static counterpart of the constructor, so callers can build the factory without using new.
  public static FeedStoriesViewModel_Factory create(
      Provider<FeedStoriesPagingSourceFactory> feedStoriesPagingSourceFactoryProvider,
      Provider<Bootstrap> bootstrapProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<SavedStateHandle> stateProvider) {
    return new FeedStoriesViewModel_Factory(feedStoriesPagingSourceFactoryProvider, bootstrapProvider, currentUserInteractorProvider, stateProvider);
  }

  // Nothing is checked for null here, so a missing dependency first shows up inside the view
  // model.
  public static FeedStoriesViewModel newInstance(
      FeedStoriesPagingSourceFactory feedStoriesPagingSourceFactory, Bootstrap bootstrap,
      CurrentUserInteractor currentUserInteractor, SavedStateHandle state) {
    return new FeedStoriesViewModel(feedStoriesPagingSourceFactory, bootstrap, currentUserInteractor, state);
  }
}
