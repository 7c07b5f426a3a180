/*
 * Dagger members injector that fills four fields of a MediaFeedStoryView: the current user,
 * follow, media and impressions interactors. Each provider is stored at construction.
 * injectMembers asks each provider for a value in turn and hands it to a public static setter that
 * assigns the field directly, and each setter can also be called on its own.
 */
package com.beltetia.ui.view.feedstories.feedstoryviews;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.domain.interactor.FollowInteractor;
import com.beltetia.domain.interactor.ImpressionsInteractor;
import com.beltetia.domain.interactor.MediaInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class MediaFeedStoryView_MembersInjector implements MembersInjector<MediaFeedStoryView> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  /**
   * The type is FollowInteractor, while the provider and target field carry the followController
   * name.
   */
  private final Provider<FollowInteractor> followControllerProvider;

  private final Provider<MediaInteractor> mediaInteractorProvider;

  private final Provider<ImpressionsInteractor> impressionsInteractorProvider;

  /**
   * Argument order matters: both create and this constructor take the providers as current user,
   * follow, media, impressions, the same order injectMembers sets them in.
   */
  public MediaFeedStoryView_MembersInjector(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<FollowInteractor> followControllerProvider,
      Provider<MediaInteractor> mediaInteractorProvider,
      Provider<ImpressionsInteractor> impressionsInteractorProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.followControllerProvider = followControllerProvider;
    this.mediaInteractorProvider = mediaInteractorProvider;
    this.impressionsInteractorProvider = impressionsInteractorProvider;
  }

  /**
   * This static factory only wraps the four providers in a new injector. No provider is called
   * here, so values are fetched only when injectMembers runs.
   */
  public static MembersInjector<MediaFeedStoryView> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<FollowInteractor> followControllerProvider,
      Provider<MediaInteractor> mediaInteractorProvider,
      Provider<ImpressionsInteractor> impressionsInteractorProvider) {
    return new MediaFeedStoryView_MembersInjector(currentUserInteractorProvider, followControllerProvider, mediaInteractorProvider, impressionsInteractorProvider);
  }

  @Override
  public void injectMembers(MediaFeedStoryView instance) {
    // Fields are set one after another in this order. If a provider's get throws, the fields after
    // it stay unset while the earlier ones keep their new values.
    injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
    injectFollowController(instance, followControllerProvider.get());
    injectMediaInteractor(instance, mediaInteractorProvider.get());
    injectImpressionsInteractor(instance, impressionsInteractorProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.ui.view.feedstories.feedstoryviews.MediaFeedStoryView.currentUserInteractor")
  public static void injectCurrentUserInteractor(MediaFeedStoryView instance,
      CurrentUserInteractor currentUserInteractor) {
    instance.currentUserInteractor = currentUserInteractor;
  }

  @InjectedFieldSignature("com.beltetia.ui.view.feedstories.feedstoryviews.MediaFeedStoryView.followController")
  public static void injectFollowController(MediaFeedStoryView instance,
      FollowInteractor followController) {
    instance.followController = followController;
  }

  /**
   * The setters are declared in a different order from the calls in injectMembers, which sets
   * media before impressions; the declaration order has no effect.
   */
  @InjectedFieldSignature("com.beltetia.ui.view.feedstories.feedstoryviews.MediaFeedStoryView.impressionsInteractor")
  public static void injectImpressionsInteractor(MediaFeedStoryView instance,
      ImpressionsInteractor impressionsInteractor) {
    instance.impressionsInteractor = impressionsInteractor;
  }

  @InjectedFieldSignature("com.beltetia.ui.view.feedstories.feedstoryviews.MediaFeedStoryView.mediaInteractor")
  public static void injectMediaInteractor(MediaFeedStoryView instance,
      MediaInteractor mediaInteractor) {
    instance.mediaInteractor = mediaInteractor;
  }
}
