/*
 * Fills the injectable fields of a TeamCampaignFragment from two providers held since
 * construction. injectMembers first sets the field inherited from the base fragment, reusing
 * BaseFragment_MembersInjector's static setter, and then sets this fragment's own
 * inviteController. Each call pulls a value from each provider at that moment, so the fragment
 * sees whatever those providers return then. Instances come only from create, since the
 * constructor is private; the static setter can also be called on its own to set one field.
 */
package com.beltetia.ui.view.team.invitecampaign;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TeamCampaignFragment_MembersInjector implements MembersInjector<TeamCampaignFragment> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<InviteController> inviteControllerProvider;

  private TeamCampaignFragment_MembersInjector(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<InviteController> inviteControllerProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.inviteControllerProvider = inviteControllerProvider;
  }

  @Override
  public void injectMembers(TeamCampaignFragment instance) {
    // The base class field is set before the subclass field, so the inherited state is in place
    // when the fragment's own dependency arrives.
    BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
    injectInviteController(instance, inviteControllerProvider.get());
  }

  // Only way to build this injector; it stores both providers without calling them, so nothing is
  // resolved until injectMembers runs.
  public static MembersInjector<TeamCampaignFragment> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<InviteController> inviteControllerProvider) {
    return new TeamCampaignFragment_MembersInjector(currentUserInteractorProvider, inviteControllerProvider);
  }

  @InjectedFieldSignature("com.beltetia.ui.view.team.invitecampaign.TeamCampaignFragment.inviteController")
  public static void injectInviteController(TeamCampaignFragment instance,
      InviteController inviteController) {
    // Plain field assignment, so inviteController must be non-private and visible from this
    // package; any existing value is overwritten.
    instance.inviteController = inviteController;
  }
}
