/*
 * Fills the injected fields of a MotmVotingInviteFragment. injectMembers first sets the
 * CurrentUserInteractor declared on BaseFragment through that class's own injector, then sets the
 * fragment's inviteController field. Both values are taken from their providers at injection time.
 */
package com.beltetia.ui.view.match.inputv2.motmvoting;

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
public final class MotmVotingInviteFragment_MembersInjector implements MembersInjector<MotmVotingInviteFragment> {
  /**
   * Feeds the field that BaseFragment declares, not a field on this fragment.
   */
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  /**
   * Feeds the inviteController field declared on the fragment itself.
   */
  private final Provider<InviteController> inviteControllerProvider;

  private MotmVotingInviteFragment_MembersInjector(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<InviteController> inviteControllerProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.inviteControllerProvider = inviteControllerProvider;
  }

  /**
   * Returns the injector under the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<MotmVotingInviteFragment> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<InviteController> inviteControllerProvider) {
    return new MotmVotingInviteFragment_MembersInjector(currentUserInteractorProvider, inviteControllerProvider);
  }

  @Override
  public void injectMembers(MotmVotingInviteFragment instance) {
    // Base-class members are set first, and this injector reuses BaseFragment_MembersInjector so
    // the superclass field is written in only one place.
    BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
    // Each get runs at injection time, so injecting the same fragment twice can give it different
    // instances, depending on the bindings' scopes.
    injectInviteController(instance, inviteControllerProvider.get());
  }

  /**
   * Writes the field directly, so inviteController must stay non-private and visible from this
   * package; the annotation records which field this method fills.
   */
  @InjectedFieldSignature("com.beltetia.ui.view.match.inputv2.motmvoting.MotmVotingInviteFragment.inviteController")
  public static void injectInviteController(MotmVotingInviteFragment instance,
      InviteController inviteController) {
    instance.inviteController = inviteController;
  }
}
