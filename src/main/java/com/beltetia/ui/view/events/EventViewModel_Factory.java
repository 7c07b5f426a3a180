/*
 * Dagger factory for EventViewModel. get() resolves a PartnerChannelsInteractor from the provider
 * on every call and builds a new view model with it, while create() and the constructor only keep
 * the provider.
 */
package com.beltetia.ui.view.events;

import com.beltetia.domain.interactor.PartnerChannelsInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class EventViewModel_Factory implements Factory<EventViewModel> {
  private final Provider<PartnerChannelsInteractor> partnerChannelsInteractorProvider;

  public EventViewModel_Factory(
      Provider<PartnerChannelsInteractor> partnerChannelsInteractorProvider) {
    this.partnerChannelsInteractorProvider = partnerChannelsInteractorProvider;
  }

  @Override
  public EventViewModel get() {
    return newInstance(partnerChannelsInteractorProvider.get());
  }

  public static EventViewModel_Factory create(
      Provider<PartnerChannelsInteractor> partnerChannelsInteractorProvider) {
    return new EventViewModel_Factory(partnerChannelsInteractorProvider);
  }

  /**
   * Static path for callers that already hold an interactor; it skips the provider.
   */
  public static EventViewModel newInstance(PartnerChannelsInteractor partnerChannelsInteractor) {
    return new EventViewModel(partnerChannelsInteractor);
  }
}
