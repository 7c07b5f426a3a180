/*
 * Fills the injected fields of MotMOverviewActivity from two Dagger providers held since
 * construction. injectMembers first sets the current-user interactor through the BaseActivity
 * helper and then sets the activity's own inviteController through the static
 * injectInviteController. Fields declared by the base class and by the subclass are therefore
 * written by separate helpers. Each provider is asked for a value on every injectMembers call.
 */
package com.beltetia.ui.view.overview;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.ui.util.controllers.InviteController;
import com.beltetia.ui.view.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class MotMOverviewActivity_MembersInjector implements MembersInjector<MotMOverviewActivity> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<InviteController> inviteControllerProvider;

  public MotMOverviewActivity_MembersInjector(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<InviteController> inviteControllerProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.inviteControllerProvider = inviteControllerProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector interface type.
   */
  public static MembersInjector<MotMOverviewActivity> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<InviteController> inviteControllerProvider) {
    return new MotMOverviewActivity_MembersInjector(currentUserInteractorProvider, inviteControllerProvider);
  }

  @Override
  public void injectMembers(MotMOverviewActivity instance) {
    BaseActivity_MembersInjector.injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
    injectInviteController(instance, inviteControllerProvider.get());
  }

  /**
   * The field is written directly from another class, so inviteController cannot be private; the
   * annotation records which field this method targets.
   */
  @InjectedFieldSignature("com.beltetia.ui.view.overview.MotMOverviewActivity.inviteController")
  public static void injectInviteController(MotMOverviewActivity instance,
      InviteController inviteController) {
    instance.inviteController = inviteController;
  }
}
