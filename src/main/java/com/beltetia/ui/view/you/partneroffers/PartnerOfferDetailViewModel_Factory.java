/*
 * Builds PartnerOfferDetailViewModel instances for the Dagger graph from two providers, one for a
 * PartnerChannelsInteractor and one for a SavedStateHandle. The graph gets the factory through
 * create. Each get call then pulls a value from both providers and passes them to newInstance,
 * which calls the view model constructor.
 */
package com.beltetia.ui.view.you.partneroffers;

import androidx.lifecycle.SavedStateHandle;

import com.beltetia.domain.interactor.PartnerChannelsInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PartnerOfferDetailViewModel_Factory implements Factory<PartnerOfferDetailViewModel> {
  private final Provider<PartnerChannelsInteractor> partnerChannelsInteractorProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private PartnerOfferDetailViewModel_Factory(
      Provider<PartnerChannelsInteractor> partnerChannelsInteractorProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.partnerChannelsInteractorProvider = partnerChannelsInteractorProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PartnerOfferDetailViewModel get() {
    // Both providers are read again on every call, and newInstance always uses new, so each get
    // returns a separate view model. The argument order must match the constructor: interactor
    // first, then handle.
    return newInstance(partnerChannelsInteractorProvider.get(), savedStateHandleProvider.get());
  }

  public static PartnerOfferDetailViewModel_Factory create(
      Provider<PartnerChannelsInteractor> partnerChannelsInteractorProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PartnerOfferDetailViewModel_Factory(partnerChannelsInteractorProvider, savedStateHandleProvider);
  }

  // Static, so a caller that already holds both values can build the view model without any
  // providers.
  public static PartnerOfferDetailViewModel newInstance(
      PartnerChannelsInteractor partnerChannelsInteractor, SavedStateHandle savedStateHandle) {
    return new PartnerOfferDetailViewModel(partnerChannelsInteractor, savedStateHandle);
  }
}
