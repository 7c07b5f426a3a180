/*
 * Creates OriginalChannelViewModel instances. The constructor captures three providers, and get()
 * resolves all of them on each call and hands the results, in constructor order, to newInstance.
 * The static create() builds a factory from providers, and the static newInstance() builds a view
 * model from ready values without any factory.
 */
package com.beltetia.ui.view.media.originalchannel;

import androidx.lifecycle.SavedStateHandle;

import com.beltetia.domain.interactor.OriginalChannelInteractor;
import com.beltetia.domain.interactor.PartnerChannelsInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OriginalChannelViewModel_Factory implements Factory<OriginalChannelViewModel> {
  private final Provider<OriginalChannelInteractor> originalChannelInteractorProvider;

  private final Provider<PartnerChannelsInteractor> partnerChannelsInteractorProvider;

  /**
   * Supplies the SavedStateHandle passed as the third constructor argument. It is resolved only
   * inside get(), so the handle bound at that moment is the one the new view model gets.
   */
  private final Provider<SavedStateHandle> stateProvider;

  public OriginalChannelViewModel_Factory(
      Provider<OriginalChannelInteractor> originalChannelInteractorProvider,
      Provider<PartnerChannelsInteractor> partnerChannelsInteractorProvider,
      Provider<SavedStateHandle> stateProvider) {
    this.originalChannelInteractorProvider = originalChannelInteractorProvider;
    this.partnerChannelsInteractorProvider = partnerChannelsInteractorProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public OriginalChannelViewModel get() {
    // Arguments must follow newInstance's order: the original-channel interactor, then the
    // partner-channels interactor, then the state handle.
    return newInstance(originalChannelInteractorProvider.get(), partnerChannelsInteractorProvider.get(), stateProvider.get());
  }

  public static OriginalChannelViewModel_Factory create(
      Provider<OriginalChannelInteractor> originalChannelInteractorProvider,
      Provider<PartnerChannelsInteractor> partnerChannelsInteractorProvider,
      Provider<SavedStateHandle> stateProvider) {
    return new OriginalChannelViewModel_Factory(originalChannelInteractorProvider, partnerChannelsInteractorProvider, stateProvider);
  }

  public static OriginalChannelViewModel newInstance(
      OriginalChannelInteractor originalChannelInteractor,
      PartnerChannelsInteractor partnerChannelsInteractor, SavedStateHandle state) {
    return new OriginalChannelViewModel(originalChannelInteractor, partnerChannelsInteractor, state);
  }
}
