/*
 * Sets the two injected fields of MatchHeadToHeadPostCardView, inviteController and
 * currentUserInteractor. Each comes from its own Provider, held since create. injectMembers pulls
 * one value from each provider and assigns it through the matching static method. Other code can
 * also call that method to set a single field.
 */
package com.beltetia.ui.view.postcard;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.ui.util.controllers.InviteController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MatchHeadToHeadPostCardView_MembersInjector implements MembersInjector<MatchHeadToHeadPostCardView> {
  private final Provider<InviteController> inviteControllerProvider;

  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private MatchHeadToHeadPostCardView_MembersInjector(
      Provider<InviteController> inviteControllerProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    this.inviteControllerProvider = inviteControllerProvider;
    this.currentUserInteractorProvider = currentUserInteractorProvider;
  }

  @Override
  public void injectMembers(MatchHeadToHeadPostCardView instance) {
    // InviteController is fetched and assigned before CurrentUserInteractor; if the first provider
    // throws, the second field stays unset.
    injectInviteController(instance, inviteControllerProvider.get());
    injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
  }

  /**
   * The private constructor leaves this as the only way to make an instance; the providers are
   * stored, not invoked.
   */
  public static MembersInjector<MatchHeadToHeadPostCardView> create(
      Provider<InviteController> inviteControllerProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    return new MatchHeadToHeadPostCardView_MembersInjector(inviteControllerProvider, currentUserInteractorProvider);
  }

  @InjectedFieldSignature("com.beltetia.ui.view.postcard.MatchHeadToHeadPostCardView.currentUserInteractor")
  public static void injectCurrentUserInteractor(MatchHeadToHeadPostCardView instance,
      CurrentUserInteractor currentUserInteractor) {
    // A plain field write, so currentUserInteractor cannot be private in the view.
    instance.currentUserInteractor = currentUserInteractor;
  }

  @InjectedFieldSignature("com.beltetia.ui.view.postcard.MatchHeadToHeadPostCardView.inviteController")
  public static void injectInviteController(MatchHeadToHeadPostCardView instance,
      InviteController inviteController) {
    instance.inviteController = inviteController;
  }
}
