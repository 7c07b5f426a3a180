/*
 * Fills the currentUserInteractor field of a FeedStoryFabsView from a provider. injectMembers
 * fetches a value and writes it through the static helper, which can also be called directly with
 * an interactor obtained elsewhere.
 */
package com.beltetia.ui.view.feedstories;

import com.beltetia.domain.currentuser.CurrentUserInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedStoryFabsView_MembersInjector implements MembersInjector<FeedStoryFabsView> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  public FeedStoryFabsView_MembersInjector(
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
  }

  public static MembersInjector<FeedStoryFabsView> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    return new FeedStoryFabsView_MembersInjector(currentUserInteractorProvider);
  }

  @Override
  public void injectMembers(FeedStoryFabsView instance) {
    // The provider is queried on every injection, so two views injected by the same injector share
    // one interactor only if the provider is scoped.
    injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.ui.view.feedstories.FeedStoryFabsView.currentUserInteractor")
  public static void injectCurrentUserInteractor(FeedStoryFabsView instance,
      CurrentUserInteractor currentUserInteractor) {
    // Writes the field directly, so the field must stay visible to this class; the annotation
    // records the field's full name.
    instance.currentUserInteractor = currentUserInteractor;
  }
}
