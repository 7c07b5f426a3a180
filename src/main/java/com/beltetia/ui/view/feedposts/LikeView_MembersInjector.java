/*
 * Fills the feedStoryInteractor field of a LikeView. create wraps a FeedInteractor provider, and
 * injectMembers reads it once and passes the value to the static setter.
 */
package com.beltetia.ui.view.feedposts;

import com.beltetia.domain.interactor.FeedInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LikeView_MembersInjector implements MembersInjector<LikeView> {
  /**
   * Supplies a FeedInteractor for the field named feedStoryInteractor.
   */
  private final Provider<FeedInteractor> feedStoryInteractorProvider;

  private LikeView_MembersInjector(Provider<FeedInteractor> feedStoryInteractorProvider) {
    this.feedStoryInteractorProvider = feedStoryInteractorProvider;
  }

  public static MembersInjector<LikeView> create(
      Provider<FeedInteractor> feedStoryInteractorProvider) {
    return new LikeView_MembersInjector(feedStoryInteractorProvider);
  }

  @Override
  public void injectMembers(LikeView instance) {
    injectFeedStoryInteractor(instance, feedStoryInteractorProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.ui.view.feedposts.LikeView.feedStoryInteractor")
  public static void injectFeedStoryInteractor(LikeView instance,
      FeedInteractor feedStoryInteractor) {
    // Assigns straight into the field, so the field must be reachable from this package.
    instance.feedStoryInteractor = feedStoryInteractor;
  }
}
