/*
 * Fills the one injectable field of a FeedPostFabsView. create stores a CurrentUserInteractor
 * provider. Each injectMembers call asks that provider for a value and passes it to the static
 * setter, which writes it straight into the view's field.
 */
package com.beltetia.ui.view.feedposts;

import com.beltetia.domain.currentuser.CurrentUserInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class FeedPostFabsView_MembersInjector implements MembersInjector<FeedPostFabsView> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private FeedPostFabsView_MembersInjector(
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
  }

  @Override
  public void injectMembers(FeedPostFabsView instance) {
    // get() is called on every injection, so whether views share one interactor depends on the
    // provider's scope, not on this class.
    injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
  }

  public static MembersInjector<FeedPostFabsView> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    return new FeedPostFabsView_MembersInjector(currentUserInteractorProvider);
  }

  @InjectedFieldSignature("com.beltetia.ui.view.feedposts.FeedPostFabsView.currentUserInteractor")
  public static void injectCurrentUserInteractor(FeedPostFabsView instance,
      CurrentUserInteractor currentUserInteractor) {
    instance.currentUserInteractor = currentUserInteractor;
  }
}
