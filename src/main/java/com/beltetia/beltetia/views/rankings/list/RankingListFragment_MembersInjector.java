/*
 * Dagger members injector for RankingListFragment. It holds one provider per injected dependency,
 * and on injectMembers it pulls a value from each and assigns it into the fragment. The
 * current-user interactor goes through the base fragment's injector, so the inherited field is
 * filled, while the invite controller is set directly on the fragment.
 */
package com.beltetia.beltetia.views.rankings.list;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.ui.util.controllers.InviteController;
import com.beltetia.ui.view.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class RankingListFragment_MembersInjector implements MembersInjector<RankingListFragment> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<InviteController> inviteControllerProvider;

  public RankingListFragment_MembersInjector(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<InviteController> inviteControllerProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.inviteControllerProvider = inviteControllerProvider;
  }

  public static MembersInjector<RankingListFragment> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<InviteController> inviteControllerProvider) {
    return new RankingListFragment_MembersInjector(currentUserInteractorProvider, inviteControllerProvider);
  }

  @Override
  public void injectMembers(RankingListFragment instance) {
    // The base-class field is filled first, then the field declared by this fragment. Each get()
    // runs when injection happens, not when the injector is built.
    BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
    injectInviteController(instance, inviteControllerProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.beltetia.views.rankings.list.RankingListFragment.inviteController")
  public static void injectInviteController(RankingListFragment instance,
      InviteController inviteController) {
    // This is a plain field assignment from another class, so inviteController in
    // RankingListFragment must not be private.
    instance.inviteController = inviteController;
  }
}
