/*
 * Fills the fields of a MediaFeedPostView. The three fields inherited from FeedPostView are set
 * through FeedPostView_MembersInjector's static setters, and then this class sets mediaInteractor
 * itself. create stores four providers, and each injectMembers call reads every provider once.
 */
package com.beltetia.ui.view.feedposts;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.domain.interactor.FollowInteractor;
import com.beltetia.domain.interactor.ImpressionsInteractor;
import com.beltetia.domain.interactor.MediaInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MediaFeedPostView_MembersInjector implements MembersInjector<MediaFeedPostView> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<FollowInteractor> followControllerProvider;

  private final Provider<ImpressionsInteractor> impressionsInteractorProvider;

  /**
   * The only provider for a field that MediaFeedPostView declares itself; the other three serve
   * inherited fields.
   */
  private final Provider<MediaInteractor> mediaInteractorProvider;

  private MediaFeedPostView_MembersInjector(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<FollowInteractor> followControllerProvider,
      Provider<ImpressionsInteractor> impressionsInteractorProvider,
      Provider<MediaInteractor> mediaInteractorProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.followControllerProvider = followControllerProvider;
    this.impressionsInteractorProvider = impressionsInteractorProvider;
    this.mediaInteractorProvider = mediaInteractorProvider;
  }

  public static MembersInjector<MediaFeedPostView> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<FollowInteractor> followControllerProvider,
      Provider<ImpressionsInteractor> impressionsInteractorProvider,
      Provider<MediaInteractor> mediaInteractorProvider) {
    return new MediaFeedPostView_MembersInjector(currentUserInteractorProvider, followControllerProvider, impressionsInteractorProvider, mediaInteractorProvider);
  }

  @Override
  public void injectMembers(MediaFeedPostView instance) {
    // The inherited fields are set first, in the same order FeedPostView_MembersInjector uses. If
    // any provider throws, the fields after it stay unset.
    FeedPostView_MembersInjector.injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
    FeedPostView_MembersInjector.injectFollowController(instance, followControllerProvider.get());
    FeedPostView_MembersInjector.injectImpressionsInteractor(instance, impressionsInteractorProvider.get());
    // Set last, after all inherited fields are in place.
    injectMediaInteractor(instance, mediaInteractorProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.ui.view.feedposts.MediaFeedPostView.mediaInteractor")
  public static void injectMediaInteractor(MediaFeedPostView instance,
      MediaInteractor mediaInteractor) {
    // Assigns straight into the field, so the field must be reachable from this package.
    instance.mediaInteractor = mediaInteractor;
  }
}
