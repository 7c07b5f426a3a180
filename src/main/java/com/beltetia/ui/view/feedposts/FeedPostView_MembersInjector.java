/*
 * Sets the four injectable fields of a FeedPostView from four providers stored by create.
 * injectMembers takes one value from each provider in a fixed order (current user, follow,
 * impressions, tracker) and hands each to a matching static setter, which assigns the field
 * directly. The setters are public static, so other code can set a single field with a value it
 * already holds. Nothing is checked for null, so a provider that yields null leaves that field
 * null.
 */
package com.beltetia.ui.view.feedposts;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.domain.interactor.FollowInteractor;
import com.beltetia.domain.interactor.ImpressionsInteractor;
import com.beltetia.ui.ImpressionTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class FeedPostView_MembersInjector implements MembersInjector<FeedPostView> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  /**
   * The FollowInteractor from this provider lands in the view field named followController;
   * injectFollowController maps one to the other.
   */
  private final Provider<FollowInteractor> followControllerProvider;

  private final Provider<ImpressionsInteractor> impressionsInteractorProvider;

  private final Provider<ImpressionTracker> impressionTrackerProvider;

  /**
   * Private, so create is the only way to build this injector.
   */
  private FeedPostView_MembersInjector(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<FollowInteractor> followControllerProvider,
      Provider<ImpressionsInteractor> impressionsInteractorProvider,
      Provider<ImpressionTracker> impressionTrackerProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.followControllerProvider = followControllerProvider;
    this.impressionsInteractorProvider = impressionsInteractorProvider;
    this.impressionTrackerProvider = impressionTrackerProvider;
  }

  @Override
  public void injectMembers(FeedPostView instance) {
    // Each get() runs inside this call. If a provider throws partway, the fields set before it
    // stay set and the later ones stay unset, leaving the view partly injected.
    injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
    injectFollowController(instance, followControllerProvider.get());
    injectImpressionsInteractor(instance, impressionsInteractorProvider.get());
    injectImpressionTracker(instance, impressionTrackerProvider.get());
  }

  public static MembersInjector<FeedPostView> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<FollowInteractor> followControllerProvider,
      Provider<ImpressionsInteractor> impressionsInteractorProvider,
      Provider<ImpressionTracker> impressionTrackerProvider) {
    return new FeedPostView_MembersInjector(currentUserInteractorProvider, followControllerProvider, impressionsInteractorProvider, impressionTrackerProvider);
  }

  @InjectedFieldSignature("com.beltetia.ui.view.feedposts.FeedPostView.currentUserInteractor")
  public static void injectCurrentUserInteractor(FeedPostView instance,
      CurrentUserInteractor currentUserInteractor) {
    instance.currentUserInteractor = currentUserInteractor;
  }

  @InjectedFieldSignature("com.beltetia.ui.view.feedposts.FeedPostView.followController")
  public static void injectFollowController(FeedPostView instance,
      FollowInteractor followController) {
    instance.followController = followController;
  }

  @InjectedFieldSignature("com.beltetia.ui.view.feedposts.FeedPostView.impressionsInteractor")
  public static void injectImpressionsInteractor(FeedPostView instance,
      ImpressionsInteractor impressionsInteractor) {
    instance.impressionsInteractor = impressionsInteractor;
  }

  @InjectedFieldSignature("com.beltetia.ui.view.feedposts.FeedPostView.impressionTracker")
  public static void injectImpressionTracker(FeedPostView instance,
      ImpressionTracker impressionTracker) {
    // Like the other setters, this assigns without any check, so a second call simply replaces the
    // earlier value.
    instance.impressionTracker = impressionTracker;
  }
}
