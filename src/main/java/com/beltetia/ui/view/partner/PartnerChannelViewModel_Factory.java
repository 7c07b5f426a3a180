/*
 * Builds PartnerChannelViewModel instances for Dagger. get() takes a PartnerChannelsInteractor
 * from the injected provider and passes it to newInstance, which calls the constructor.
 */
package com.beltetia.ui.view.partner;

import com.beltetia.domain.interactor.PartnerChannelsInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PartnerChannelViewModel_Factory implements Factory<PartnerChannelViewModel> {
  private final Provider<PartnerChannelsInteractor> partnerChannelInteractorProvider;

  public PartnerChannelViewModel_Factory(
      Provider<PartnerChannelsInteractor> partnerChannelInteractorProvider) {
    this.partnerChannelInteractorProvider = partnerChannelInteractorProvider;
  }

  @Override
  public PartnerChannelViewModel get() {
    // Nothing is cached, so each get() returns a new view model built with the interactor the
    // provider yields at that call.
    return newInstance(partnerChannelInteractorProvider.get());
  }

  public static PartnerChannelViewModel_Factory create(
      Provider<PartnerChannelsInteractor> partnerChannelInteractorProvider) {
    return new PartnerChannelViewModel_Factory(partnerChannelInteractorProvider);
  }

  /**
   * Takes the interactor directly, so a view model can be built without a Provider.
   */
  public static PartnerChannelViewModel newInstance(
      PartnerChannelsInteractor partnerChannelInteractor) {
    return new PartnerChannelViewModel(partnerChannelInteractor);
  }
}
