/*
 * Fills the injectable fields of a PostCardsListFragment. injectMembers takes one value from each
 * stored provider. It hands the CurrentUserInteractor to BaseFragment_MembersInjector, which sets
 * the base-class field, and writes the ObserveCurrentUserTeams through this class's own static
 * setter.
 */
package com.beltetia.ui.view.postcard.genericpostcardsview;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.domain.interactor.ObserveCurrentUserTeams;
import com.beltetia.ui.view.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PostCardsListFragment_MembersInjector implements MembersInjector<PostCardsListFragment> {
  /**
   * Feeds the field declared on the base fragment, not a field of PostCardsListFragment itself.
   */
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<ObserveCurrentUserTeams> observeCurrentUserTeamsProvider;

  public PostCardsListFragment_MembersInjector(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<ObserveCurrentUserTeams> observeCurrentUserTeamsProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.observeCurrentUserTeamsProvider = observeCurrentUserTeamsProvider;
  }

  public static MembersInjector<PostCardsListFragment> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<ObserveCurrentUserTeams> observeCurrentUserTeamsProvider) {
    return new PostCardsListFragment_MembersInjector(currentUserInteractorProvider, observeCurrentUserTeamsProvider);
  }

  @Override
  public void injectMembers(PostCardsListFragment instance) {
    // The base-class field is set through the base fragment's own injector helper. A change to how
    // that field is wired belongs there, not in this class.
    BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
    // Runs after the base-class write. Neither setter reads the other's field, so the order of the
    // two has no effect.
    injectObserveCurrentUserTeams(instance, observeCurrentUserTeamsProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.ui.view.postcard.genericpostcardsview.PostCardsListFragment.observeCurrentUserTeams")
  public static void injectObserveCurrentUserTeams(PostCardsListFragment instance,
      ObserveCurrentUserTeams observeCurrentUserTeams) {
    // Assigns the field directly, so observeCurrentUserTeams must stay non-private and visible
    // within this package. The annotation names the exact field this setter targets.
    instance.observeCurrentUserTeams = observeCurrentUserTeams;
  }
}
