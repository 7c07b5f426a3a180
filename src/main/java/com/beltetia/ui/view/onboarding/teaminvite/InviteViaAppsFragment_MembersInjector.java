/*
 * Fills the injected fields of an InviteViaAppsFragment from two providers. create stores the
 * providers, and each injectMembers call fetches a value from each one. It sets the inherited
 * current-user interactor through the base fragment's injector, then sets the invite controller by
 * a direct field write. Unlike the contacts fragment, this fragment receives no static data.
 */
package com.beltetia.ui.view.onboarding.teaminvite;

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
public final class InviteViaAppsFragment_MembersInjector implements MembersInjector<InviteViaAppsFragment> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<InviteController> inviteControllerProvider;

  private InviteViaAppsFragment_MembersInjector(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<InviteController> inviteControllerProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.inviteControllerProvider = inviteControllerProvider;
  }

  public static MembersInjector<InviteViaAppsFragment> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<InviteController> inviteControllerProvider) {
    return new InviteViaAppsFragment_MembersInjector(currentUserInteractorProvider, inviteControllerProvider);
  }

  @Override
  public void injectMembers(InviteViaAppsFragment instance) {
    // The inherited field goes through the base injector, so this class writes only the field the
    // fragment itself declares.
    BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
    injectInviteController(instance, inviteControllerProvider.get());
  }

  /**
   * Static, so other generated code can set this field alone; the annotation names the exact field
   * written.
   */
  @InjectedFieldSignature("com.beltetia.ui.view.onboarding.teaminvite.InviteViaAppsFragment.inviteController")
  public static void injectInviteController(InviteViaAppsFragment instance,
      InviteController inviteController) {
    instance.inviteController = inviteController;
  }
}
