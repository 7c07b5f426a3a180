/*
 * Supplies the inviteController of MatchHeadToHeadPredictionPostCardView. The injector keeps the
 * Provider passed to create. Each time injectMembers runs, it requests a value from that provider
 * and stores it with injectInviteController.
 */
package com.beltetia.ui.view.postcard;

import com.beltetia.ui.util.controllers.InviteController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MatchHeadToHeadPredictionPostCardView_MembersInjector implements MembersInjector<MatchHeadToHeadPredictionPostCardView> {
  /**
   * Invoked once per injected instance, not when the injector is built.
   */
  private final Provider<InviteController> inviteControllerProvider;

  private MatchHeadToHeadPredictionPostCardView_MembersInjector(
      Provider<InviteController> inviteControllerProvider) {
    this.inviteControllerProvider = inviteControllerProvider;
  }

  @Override
  public void injectMembers(MatchHeadToHeadPredictionPostCardView instance) {
    injectInviteController(instance, inviteControllerProvider.get());
  }

  public static MembersInjector<MatchHeadToHeadPredictionPostCardView> create(
      Provider<InviteController> inviteControllerProvider) {
    return new MatchHeadToHeadPredictionPostCardView_MembersInjector(inviteControllerProvider);
  }

  /**
   * The annotation names the exact field this method fills.
   */
  @InjectedFieldSignature("com.beltetia.ui.view.postcard.MatchHeadToHeadPredictionPostCardView.inviteController")
  public static void injectInviteController(MatchHeadToHeadPredictionPostCardView instance,
      InviteController inviteController) {
    // Writes the field directly, which needs package-level or wider access on inviteController.
    instance.inviteController = inviteController;
  }
}
