/*
 * Fills the two injected fields of an OpponentReportFragment. injectMembers sets the base-fragment
 * CurrentUserInteractor through BaseFragment_MembersInjector, then sets the InviteController
 * through its own static helper, taking a value from each provider on every call.
 */
package com.beltetia.ui.view.opponentreport;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.ui.util.controllers.InviteController;
import com.beltetia.ui.view.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class OpponentReportFragment_MembersInjector implements MembersInjector<OpponentReportFragment> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<InviteController> inviteControllerProvider;

  public OpponentReportFragment_MembersInjector(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<InviteController> inviteControllerProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.inviteControllerProvider = inviteControllerProvider;
  }

  /**
   * Static entry point that wraps the two providers in a new injector; it does the same as the
   * constructor.
   */
  public static MembersInjector<OpponentReportFragment> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<InviteController> inviteControllerProvider) {
    return new OpponentReportFragment_MembersInjector(currentUserInteractorProvider, inviteControllerProvider);
  }

  @Override
  public void injectMembers(OpponentReportFragment instance) {
    // Base-class field first, subclass field second.
    BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
    injectInviteController(instance, inviteControllerProvider.get());
  }

  /**
   * Writes the field directly, so the field must be non-private and in this package; the
   * annotation records the field's full name.
   */
  @InjectedFieldSignature("com.beltetia.ui.view.opponentreport.OpponentReportFragment.inviteController")
  public static void injectInviteController(OpponentReportFragment instance,
      InviteController inviteController) {
    instance.inviteController = inviteController;
  }
}
