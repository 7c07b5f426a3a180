/*
 * Sets the injected fields of a ShareMatchResultFragment from two Dagger providers: injectMembers
 * asks each provider for one value, passes the current-user interactor to
 * BaseFragment_MembersInjector and assigns the invite controller itself.
 */
package com.beltetia.ui.view.match.share;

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
public final class ShareMatchResultFragment_MembersInjector implements MembersInjector<ShareMatchResultFragment> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<InviteController> inviteControllerProvider;

  private ShareMatchResultFragment_MembersInjector(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<InviteController> inviteControllerProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.inviteControllerProvider = inviteControllerProvider;
  }

  // Only stores the providers; values are fetched later, on every injectMembers call.
  public static MembersInjector<ShareMatchResultFragment> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<InviteController> inviteControllerProvider) {
    return new ShareMatchResultFragment_MembersInjector(currentUserInteractorProvider, inviteControllerProvider);
  }

  @Override
  public void injectMembers(ShareMatchResultFragment instance) {
    // The base-class field is handed to the base fragment's injector rather than assigned here,
    // and is set before the subclass field.
    BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
    injectInviteController(instance, inviteControllerProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.ui.view.match.share.ShareMatchResultFragment.inviteController")
  public static void injectInviteController(ShareMatchResultFragment instance,
      InviteController inviteController) {
    // Direct field assignment, so inviteController must stay visible in this package and keep the
    // name recorded in the annotation above.
    instance.inviteController = inviteController;
  }
}
