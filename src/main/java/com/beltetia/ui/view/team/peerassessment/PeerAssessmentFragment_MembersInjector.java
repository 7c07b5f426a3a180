/*
 * Injects dependencies into a PeerAssessmentFragment, taking a current-user interactor and an
 * invite controller from providers captured once by create. The interactor goes through
 * BaseFragment_MembersInjector, so the inherited field is set the way the base class defines. The
 * controller is written straight into the fragment's inviteController field.
 */
package com.beltetia.ui.view.team.peerassessment;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.ui.util.controllers.InviteController;
import com.beltetia.ui.view.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PeerAssessmentFragment_MembersInjector implements MembersInjector<PeerAssessmentFragment> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<InviteController> inviteControllerProvider;

  private PeerAssessmentFragment_MembersInjector(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<InviteController> inviteControllerProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.inviteControllerProvider = inviteControllerProvider;
  }

  public static MembersInjector<PeerAssessmentFragment> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<InviteController> inviteControllerProvider) {
    return new PeerAssessmentFragment_MembersInjector(currentUserInteractorProvider, inviteControllerProvider);
  }

  @Override
  public void injectMembers(PeerAssessmentFragment instance) {
    // Fields are filled on every call, so injecting the same fragment again replaces both values
    // with fresh provider results.
    BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
    injectInviteController(instance, inviteControllerProvider.get());
  }

  /**
   * Assigns the field directly, so inviteController must stay non-private. The annotation records
   * which field this method sets.
   */
  @InjectedFieldSignature("com.beltetia.ui.view.team.peerassessment.PeerAssessmentFragment.inviteController")
  public static void injectInviteController(PeerAssessmentFragment instance,
      InviteController inviteController) {
    instance.inviteController = inviteController;
  }
}
