/*
 * Builds MediaUploadNavigator objects that need an InviteController, taking it from a provider
 * held by the factory; get() pulls the controller and passes it to newInstance(), which callers
 * with a controller already in hand can use directly.
 */
package com.beltetia.beltetia.navigation;

import com.beltetia.ui.util.controllers.InviteController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MediaUploadNavigator_Factory implements Factory<MediaUploadNavigator> {
  private final Provider<InviteController> inviteControllerProvider;

  public MediaUploadNavigator_Factory(Provider<InviteController> inviteControllerProvider) {
    this.inviteControllerProvider = inviteControllerProvider;
  }

  @Override
  public MediaUploadNavigator get() {
    // The controller is fetched at each get(), not when the factory is built.
    return newInstance(inviteControllerProvider.get());
  }

  public static MediaUploadNavigator_Factory create(
      Provider<InviteController> inviteControllerProvider) {
    return new MediaUploadNavigator_Factory(inviteControllerProvider);
  }

  public static MediaUploadNavigator newInstance(InviteController inviteController) {
    return new MediaUploadNavigator(inviteController);
  }
}
