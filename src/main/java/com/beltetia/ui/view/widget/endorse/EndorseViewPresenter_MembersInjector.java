/*
 * Sets the endorseInteractor field of an EndorseViewPresenter from a Provider. create and the
 * constructor only store the provider. Each injectMembers call asks the provider for an interactor
 * and assigns it through injectEndorseInteractor, which can also be called directly with an
 * interactor already in hand.
 */
package com.beltetia.ui.view.widget.endorse;

import com.beltetia.domain.interactor.EndorseInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class EndorseViewPresenter_MembersInjector implements MembersInjector<EndorseViewPresenter> {
  private final Provider<EndorseInteractor> endorseInteractorProvider;

  public EndorseViewPresenter_MembersInjector(
      Provider<EndorseInteractor> endorseInteractorProvider) {
    this.endorseInteractorProvider = endorseInteractorProvider;
  }

  public static MembersInjector<EndorseViewPresenter> create(
      Provider<EndorseInteractor> endorseInteractorProvider) {
    return new EndorseViewPresenter_MembersInjector(endorseInteractorProvider);
  }

  @Override
  public void injectMembers(EndorseViewPresenter instance) {
    // Calls get on every injection; whether that yields a new or a shared interactor depends on
    // how the provider is bound.
    injectEndorseInteractor(instance, endorseInteractorProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.ui.view.widget.endorse.EndorseViewPresenter.endorseInteractor")
  public static void injectEndorseInteractor(EndorseViewPresenter instance,
      EndorseInteractor endorseInteractor) {
    instance.endorseInteractor = endorseInteractor;
  }
}
