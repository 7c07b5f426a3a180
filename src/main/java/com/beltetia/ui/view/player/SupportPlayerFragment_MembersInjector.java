/*
 * Fills a SupportPlayerFragment's injected fields from two Dagger providers. The current-user
 * interactor is set through the base fragment's injector, and the invite controller is set
 * directly here. Each injectMembers call asks both providers for a value, so whether fragments
 * share instances depends on how those providers are scoped.
 */
package com.beltetia.ui.view.player;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.ui.util.controllers.InviteController;
import com.beltetia.ui.view.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SupportPlayerFragment_MembersInjector implements MembersInjector<SupportPlayerFragment> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<InviteController> inviteControllerProvider;

  public SupportPlayerFragment_MembersInjector(Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<InviteController> inviteControllerProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.inviteControllerProvider = inviteControllerProvider;
  }

  @Override
  public void injectMembers(SupportPlayerFragment instance) {
    // Hands the inherited field to BaseFragment's injector instead of assigning it here, then sets
    // the fragment's own field.
    BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
    injectInviteController(instance, inviteControllerProvider.get());
  }

  /**
   * Static factory that has the same effect as calling the constructor.
   */
  public static MembersInjector<SupportPlayerFragment> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<InviteController> inviteControllerProvider) {
    return new SupportPlayerFragment_MembersInjector(currentUserInteractorProvider, inviteControllerProvider);
  }

  /**
   * Assigns the field directly, so inviteController must be reachable from this package. The
   * annotation names the exact field being targeted.
   */
  @InjectedFieldSignature("com.beltetia.ui.view.player.SupportPlayerFragment.inviteController")
  public static void injectInviteController(SupportPlayerFragment instance,
      InviteController inviteController) {
    instance.inviteController = inviteController;
  }
}
