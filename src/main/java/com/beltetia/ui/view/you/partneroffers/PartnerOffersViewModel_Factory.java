/*
 * Builds PartnerOffersViewModel instances for the Dagger graph from a single
 * PartnerChannelsInteractor provider. Create wraps the provider, and get asks it for a value on
 * each call. NewInstance passes that value to the view model constructor, so every get returns a
 * new view model.
 */
package com.beltetia.ui.view.you.partneroffers;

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
public final class PartnerOffersViewModel_Factory implements Factory<PartnerOffersViewModel> {
  private final Provider<PartnerChannelsInteractor> partnerChannelsInteractorProvider;

  private PartnerOffersViewModel_Factory(
      Provider<PartnerChannelsInteractor> partnerChannelsInteractorProvider) {
    this.partnerChannelsInteractorProvider = partnerChannelsInteractorProvider;
  }

  @Override
  public PartnerOffersViewModel get() {
    // The provider is read at call time rather than in the constructor, so the interactor is
    // fetched only when a view model is actually requested.
    return newInstance(partnerChannelsInteractorProvider.get());
  }

  public static PartnerOffersViewModel_Factory create(
      Provider<PartnerChannelsInteractor> partnerChannelsInteractorProvider) {
    return new PartnerOffersViewModel_Factory(partnerChannelsInteractorProvider);
  }

  public static PartnerOffersViewModel newInstance(
      PartnerChannelsInteractor partnerChannelsInteractor) {
    return new PartnerOffersViewModel(partnerChannelsInteractor);
  }
}
