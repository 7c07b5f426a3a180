/*
 * Dagger members injector for PostCardFeedStoryView with a single dependency. injectMembers
 * fetches a PostCardInteractor from the held provider and assigns it to the view's
 * postCardInteractor field through the public static setter.
 */
package com.beltetia.ui.view.feedstories.feedstoryviews;

import com.beltetia.domain.interactor.PostCardInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PostCardFeedStoryView_MembersInjector implements MembersInjector<PostCardFeedStoryView> {
  private final Provider<PostCardInteractor> postCardInteractorProvider;

  public PostCardFeedStoryView_MembersInjector(
      Provider<PostCardInteractor> postCardInteractorProvider) {
    this.postCardInteractorProvider = postCardInteractorProvider;
  }

  /**
   * The factory and constructor only store the provider. Nothing is fetched until injectMembers
   * runs, and a fresh get happens on each call.
   */
  public static MembersInjector<PostCardFeedStoryView> create(
      Provider<PostCardInteractor> postCardInteractorProvider) {
    return new PostCardFeedStoryView_MembersInjector(postCardInteractorProvider);
  }

  @Override
  public void injectMembers(PostCardFeedStoryView instance) {
    injectPostCardInteractor(instance, postCardInteractorProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.ui.view.feedstories.feedstoryviews.PostCardFeedStoryView.postCardInteractor")
  public static void injectPostCardInteractor(PostCardFeedStoryView instance,
      PostCardInteractor postCardInteractor) {
    // This is a plain field assignment with no null check, so a null from the provider is stored
    // as it is.
    instance.postCardInteractor = postCardInteractor;
  }
}
