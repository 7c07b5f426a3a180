/*
 * Dagger factory for EventApplicationViewModel. The constructor and create() keep providers for a
 * PartnerChannelsInteractor and a SavedStateHandle. Each get() resolves both and passes them to
 * newInstance, which builds a new view model with the interactor first and the state second.
 */
package com.beltetia.ui.view.events.tryouts;

import androidx.lifecycle.SavedStateHandle;

import com.beltetia.domain.interactor.PartnerChannelsInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class EventApplicationViewModel_Factory implements Factory<EventApplicationViewModel> {
  private final Provider<PartnerChannelsInteractor> interactorProvider;

  private final Provider<SavedStateHandle> stateProvider;

  public EventApplicationViewModel_Factory(Provider<PartnerChannelsInteractor> interactorProvider,
      Provider<SavedStateHandle> stateProvider) {
    this.interactorProvider = interactorProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public EventApplicationViewModel get() {
    // The order is interactor, then state, matching newInstance and the constructor; the two types
    // differ, so the compiler checks it.
    return newInstance(interactorProvider.get(), stateProvider.get());
  }

  public static EventApplicationViewModel_Factory create(
      Provider<PartnerChannelsInteractor> interactorProvider,
      Provider<SavedStateHandle> stateProvider) {
    return new EventApplicationViewModel_Factory(interactorProvider, stateProvider);
  }

  /**
   * Static path for callers that already hold both values; it skips the providers.
   */
  public static EventApplicationViewModel newInstance(PartnerChannelsInteractor interactor,
      SavedStateHandle state) {
    return new EventApplicationViewModel(interactor, state);
  }
}
