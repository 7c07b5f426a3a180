/*
 * Supplies PostCardNavigator objects wired with an InviteController. The factory keeps only a
 * provider for that controller; each get() asks it for a controller and constructs a new navigator
 * through newInstance().
 */
package com.beltetia.beltetia.navigation;

import com.beltetia.ui.util.controllers.InviteController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PostCardNavigator_Factory implements Factory<PostCardNavigator> {
  private final Provider<InviteController> inviteControllerProvider;

  public PostCardNavigator_Factory(Provider<InviteController> inviteControllerProvider) {
    this.inviteControllerProvider = inviteControllerProvider;
  }

  @Override
  public PostCardNavigator get() {
    return newInstance(inviteControllerProvider.get());
  }

  /**
   * Unlike the no-argument factories, create() allocates a new factory for each provider passed
   * in.
   */
  public static PostCardNavigator_Factory create(
      Provider<InviteController> inviteControllerProvider) {
    return new PostCardNavigator_Factory(inviteControllerProvider);
  }

  public static PostCardNavigator newInstance(InviteController inviteController) {
    return new PostCardNavigator(inviteController);
  }
}
