/*
 * Injects two fields into a FeedPostCardView: the current-user interactor and the impression
 * tracker. create() captures one provider for each field. injectMembers() resolves both and writes
 * each through its own static setter, which assigns the field directly.
 */
package com.beltetia.ui.view.postcard;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.ui.ImpressionTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class FeedPostCardView_MembersInjector implements MembersInjector<FeedPostCardView> {
  /**
   * Resolved only inside injectMembers, never in the constructor, so building the injector does
   * not create an interactor.
   */
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<ImpressionTracker> impressionTrackerProvider;

  private FeedPostCardView_MembersInjector(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<ImpressionTracker> impressionTrackerProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.impressionTrackerProvider = impressionTrackerProvider;
  }

  public static MembersInjector<FeedPostCardView> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<ImpressionTracker> impressionTrackerProvider) {
    return new FeedPostCardView_MembersInjector(currentUserInteractorProvider, impressionTrackerProvider);
  }

  @Override
  public void injectMembers(FeedPostCardView instance) {
    // The order is fixed, with the user interactor set before the tracker. If the first provider
    // throws, the tracker field is left unset.
    injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
    injectImpressionTracker(instance, impressionTrackerProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.ui.view.postcard.FeedPostCardView.currentUserInteractor")
  public static void injectCurrentUserInteractor(FeedPostCardView instance,
      CurrentUserInteractor currentUserInteractor) {
    // These static setters let a caller inject one field at a time with a value it has already
    // resolved.
    instance.currentUserInteractor = currentUserInteractor;
  }

  @InjectedFieldSignature("com.beltetia.ui.view.postcard.FeedPostCardView.impressionTracker")
  public static void injectImpressionTracker(FeedPostCardView instance,
      ImpressionTracker impressionTracker) {
    instance.impressionTracker = impressionTracker;
  }
}
