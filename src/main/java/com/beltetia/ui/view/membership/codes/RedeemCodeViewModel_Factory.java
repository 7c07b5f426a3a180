/*
 * Builds RedeemCodeViewModel instances. create wraps a MeInteractor provider, and each get call
 * asks that provider for an interactor and passes it to newInstance, which calls the view model
 * constructor.
 */
package com.beltetia.ui.view.membership.codes;

import com.beltetia.domain.interactor.MeInteractor;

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
    "rawtypes"
})
public final class RedeemCodeViewModel_Factory implements Factory<RedeemCodeViewModel> {
  private final Provider<MeInteractor> meInteractorProvider;

  @Override
  public RedeemCodeViewModel get() {
    return newInstance(meInteractorProvider.get());
  }

  private RedeemCodeViewModel_Factory(Provider<MeInteractor> meInteractorProvider) {
    this.meInteractorProvider = meInteractorProvider;
  }

  public static RedeemCodeViewModel_Factory create(Provider<MeInteractor> meInteractorProvider) {
    return new RedeemCodeViewModel_Factory(meInteractorProvider);
  }

  // A static path that needs no factory instance, for callers that already hold a MeInteractor.
  public static RedeemCodeViewModel newInstance(MeInteractor meInteractor) {
    return new RedeemCodeViewModel(meInteractor);
  }
}
