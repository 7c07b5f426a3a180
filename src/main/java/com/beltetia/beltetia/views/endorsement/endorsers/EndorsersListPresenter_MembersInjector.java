/*
 * Sets the injected endorseController field of an EndorsersListPresenter. injectMembers takes a
 * value from the provider on each call and hands it to the static injectEndorseController, which
 * only assigns the public field. create is a static factory with the same effect as the
 * constructor.
 */
package com.beltetia.beltetia.views.endorsement.endorsers;

import com.beltetia.data.util.controllers.EndorseController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class EndorsersListPresenter_MembersInjector implements MembersInjector<EndorsersListPresenter> {
  private final Provider<EndorseController> endorseControllerProvider;

  public EndorsersListPresenter_MembersInjector(
      Provider<EndorseController> endorseControllerProvider) {
    this.endorseControllerProvider = endorseControllerProvider;
  }

  public static MembersInjector<EndorsersListPresenter> create(
      Provider<EndorseController> endorseControllerProvider) {
    return new EndorsersListPresenter_MembersInjector(endorseControllerProvider);
  }

  @Override
  public void injectMembers(EndorsersListPresenter instance) {
    // The provider is asked again on each call, so whether presenters share one controller depends
    // on the provider's scope.
    injectEndorseController(instance, endorseControllerProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.beltetia.views.endorsement.endorsers.EndorsersListPresenter.endorseController")
  public static void injectEndorseController(EndorsersListPresenter instance,
      EndorseController endorseController) {
    instance.endorseController = endorseController;
  }
}
