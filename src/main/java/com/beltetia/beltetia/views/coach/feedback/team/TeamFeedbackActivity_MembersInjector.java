/*
 * Dagger members injector for TeamFeedbackActivity that fills two fields. The current user
 * interactor belongs to the base activity and is set through BaseActivity_MembersInjector. The
 * activity's own inviteController is set here. injectMembers sets the base class field before the
 * subclass field and asks each provider once per call.
 */
package com.beltetia.beltetia.views.coach.feedback.team;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.ui.util.controllers.InviteController;
import com.beltetia.ui.view.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class TeamFeedbackActivity_MembersInjector implements MembersInjector<TeamFeedbackActivity> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<InviteController> inviteControllerProvider;

  public TeamFeedbackActivity_MembersInjector(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<InviteController> inviteControllerProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.inviteControllerProvider = inviteControllerProvider;
  }

  public static MembersInjector<TeamFeedbackActivity> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<InviteController> inviteControllerProvider) {
    return new TeamFeedbackActivity_MembersInjector(currentUserInteractorProvider, inviteControllerProvider);
  }

  @Override
  public void injectMembers(TeamFeedbackActivity instance) {
    // The base class field is set through the base activity's own injector, because that is where
    // the field is declared.
    BaseActivity_MembersInjector.injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
    injectInviteController(instance, inviteControllerProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.beltetia.views.coach.feedback.team.TeamFeedbackActivity.inviteController")
  public static void injectInviteController(TeamFeedbackActivity instance,
      InviteController inviteController) {
    // Sets only the subclass field. For full injection, use injectMembers, which also sets the
    // base field.
    instance.inviteController = inviteController;
  }
}
