/*
 * Dagger MembersInjector that fills the injected fields of an InviteViaAppButtonsFragment from two
 * providers. injectMembers first sets the current-user interactor through the base fragment's
 * injector and then sets the fragment's own inviteController. Each provider is resolved once per
 * call. The static injectInviteController lets other code set that one field directly.
 */
package com.beltetia.ui.view.invite.fragment;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.ui.util.controllers.InviteController;
import com.beltetia.ui.view.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InviteViaAppButtonsFragment_MembersInjector implements MembersInjector<InviteViaAppButtonsFragment> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<InviteController> inviteControllerProvider;

  public InviteViaAppButtonsFragment_MembersInjector(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<InviteController> inviteControllerProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.inviteControllerProvider = inviteControllerProvider;
  }

  public static MembersInjector<InviteViaAppButtonsFragment> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<InviteController> inviteControllerProvider) {
    return new InviteViaAppButtonsFragment_MembersInjector(currentUserInteractorProvider, inviteControllerProvider);
  }

  @Override
  public void injectMembers(InviteViaAppButtonsFragment instance) {
    // Every injectMembers call resolves both providers again, so injecting the same fragment twice
    // may replace its fields with new instances, depending on the bindings.
    BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
    injectInviteController(instance, inviteControllerProvider.get());
  }

  // The annotation records the fully qualified name of the field this method writes, which ties
  // the method to that field.
  @InjectedFieldSignature("com.beltetia.ui.view.invite.fragment.InviteViaAppButtonsFragment.inviteController")
  public static void injectInviteController(InviteViaAppButtonsFragment instance,
      InviteController inviteController) {
    instance.inviteController = inviteController;
  }
}
