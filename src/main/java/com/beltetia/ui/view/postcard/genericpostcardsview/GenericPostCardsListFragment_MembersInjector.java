/*
 * Injects a GenericPostCardsListFragment's dependencies after construction. Each injectMembers
 * call takes one value from each provider. The current user interactor goes to the field inherited
 * from the base fragment through BaseFragment_MembersInjector. The ObserveCurrentUserTeams value
 * is assigned to the fragment's own field.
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
public final class GenericPostCardsListFragment_MembersInjector implements MembersInjector<GenericPostCardsListFragment> {
  /**
   * Supplies the interactor for the inherited base fragment field; this class only passes it
   * through to the base injector.
   */
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<ObserveCurrentUserTeams> observeCurrentUserTeamsProvider;

  public GenericPostCardsListFragment_MembersInjector(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<ObserveCurrentUserTeams> observeCurrentUserTeamsProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.observeCurrentUserTeamsProvider = observeCurrentUserTeamsProvider;
  }

  public static MembersInjector<GenericPostCardsListFragment> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<ObserveCurrentUserTeams> observeCurrentUserTeamsProvider) {
    return new GenericPostCardsListFragment_MembersInjector(currentUserInteractorProvider, observeCurrentUserTeamsProvider);
  }

  @Override
  public void injectMembers(GenericPostCardsListFragment instance) {
    // The base fragment field is filled before the subclass field, the same order
    // OpportunitiesFragment_MembersInjector uses.
    BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
    injectObserveCurrentUserTeams(instance, observeCurrentUserTeamsProvider.get());
  }

  /**
   * Assigns the field directly, so the target field must be visible from this package. It is
   * static, so components can inject it without an injector instance.
   */
  @InjectedFieldSignature("com.beltetia.ui.view.postcard.genericpostcardsview.GenericPostCardsListFragment.observeCurrentUserTeams")
  public static void injectObserveCurrentUserTeams(GenericPostCardsListFragment instance,
      ObserveCurrentUserTeams observeCurrentUserTeams) {
    instance.observeCurrentUserTeams = observeCurrentUserTeams;
  }
}
