/*
 * Dagger members injector for EndorsementPresenter. It holds a provider of EndorseController, and
 * for each instance passed to injectMembers it fetches a controller from that provider. It then
 * writes the controller straight into the presenter's endorseController field, so that field must
 * be non-private and reachable from this package.
 */
package com.beltetia.beltetia.views.endorsement;

import com.beltetia.data.util.controllers.EndorseController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class EndorsementPresenter_MembersInjector implements MembersInjector<EndorsementPresenter> {
  private final Provider<EndorseController> endorseControllerProvider;

  public EndorsementPresenter_MembersInjector(
      Provider<EndorseController> endorseControllerProvider) {
    this.endorseControllerProvider = endorseControllerProvider;
  }

  public static MembersInjector<EndorsementPresenter> create(
      Provider<EndorseController> endorseControllerProvider) {
    return new EndorsementPresenter_MembersInjector(endorseControllerProvider);
  }

  @Override
  public void injectMembers(EndorsementPresenter instance) {
    // The provider is asked again on every injection, so whether presenters share one controller
    // depends on how the provider's binding is scoped.
    injectEndorseController(instance, endorseControllerProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.beltetia.views.endorsement.EndorsementPresenter.endorseController")
  public static void injectEndorseController(EndorsementPresenter instance,
      EndorseController endorseController) {
    instance.endorseController = endorseController;
  }
}
