/*
 * Dagger members injector for LikeView. injectMembers pulls one FeedStoryInteractor from its
 * provider on each call and writes it into the view's feedStoryInteractor field through the static
 * helper.
 */
package com.beltetia.ui.view.feedstories.feedstoryviews;

import com.beltetia.domain.interactor.FeedStoryInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class LikeView_MembersInjector implements MembersInjector<LikeView> {
  private final Provider<FeedStoryInteractor> feedStoryInteractorProvider;

  public LikeView_MembersInjector(Provider<FeedStoryInteractor> feedStoryInteractorProvider) {
    this.feedStoryInteractorProvider = feedStoryInteractorProvider;
  }

  public static MembersInjector<LikeView> create(
      Provider<FeedStoryInteractor> feedStoryInteractorProvider) {
    return new LikeView_MembersInjector(feedStoryInteractorProvider);
  }

  @Override
  public void injectMembers(LikeView instance) {
    // get is called once per injected view, so whether views share an interactor depends on how
    // the provider is scoped.
    injectFeedStoryInteractor(instance, feedStoryInteractorProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.ui.view.feedstories.feedstoryviews.LikeView.feedStoryInteractor")
  public static void injectFeedStoryInteractor(LikeView instance,
      FeedStoryInteractor feedStoryInteractor) {
    // This is a direct field write, so the target field cannot be private.
    instance.feedStoryInteractor = feedStoryInteractor;
  }
}
