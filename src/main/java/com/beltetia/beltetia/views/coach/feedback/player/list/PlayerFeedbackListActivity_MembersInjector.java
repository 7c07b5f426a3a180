/*
 * Dagger members injector that sets the inviteController field of PlayerFeedbackListActivity.
 * injectMembers asks the provider for a value on each call and hands it to the static setter.
 * Other injection code can call that setter directly with a controller it already holds.
 */
package com.beltetia.beltetia.views.coach.feedback.player.list;

import com.beltetia.ui.util.controllers.InviteController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PlayerFeedbackListActivity_MembersInjector implements MembersInjector<PlayerFeedbackListActivity> {
  private final Provider<InviteController> inviteControllerProvider;

  public PlayerFeedbackListActivity_MembersInjector(
      Provider<InviteController> inviteControllerProvider) {
    this.inviteControllerProvider = inviteControllerProvider;
  }

  public static MembersInjector<PlayerFeedbackListActivity> create(
      Provider<InviteController> inviteControllerProvider) {
    return new PlayerFeedbackListActivity_MembersInjector(inviteControllerProvider);
  }

  @Override
  public void injectMembers(PlayerFeedbackListActivity instance) {
    injectInviteController(instance, inviteControllerProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.beltetia.views.coach.feedback.player.list.PlayerFeedbackListActivity.inviteController")
  public static void injectInviteController(PlayerFeedbackListActivity instance,
      InviteController inviteController) {
    // Writes the field directly, so the field must be visible to this package. The value is not
    // null-checked here.
    instance.inviteController = inviteController;
  }
}
