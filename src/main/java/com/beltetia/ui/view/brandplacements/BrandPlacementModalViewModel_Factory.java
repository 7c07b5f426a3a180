/*
 * Builds BrandPlacementModalViewModel instances for Dagger from a BrandsInteractor provider. get()
 * fetches an interactor and hands it to newInstance, which calls the view model's constructor.
 */
package com.beltetia.ui.view.brandplacements;

import com.beltetia.domain.interactor.BrandsInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BrandPlacementModalViewModel_Factory implements Factory<BrandPlacementModalViewModel> {
  private final Provider<BrandsInteractor> brandsInteractorProvider;

  public BrandPlacementModalViewModel_Factory(
      Provider<BrandsInteractor> brandsInteractorProvider) {
    this.brandsInteractorProvider = brandsInteractorProvider;
  }

  @Override
  public BrandPlacementModalViewModel get() {
    // Each call does a new provider lookup and builds a new view model, so any sharing comes from
    // the provider.
    return newInstance(brandsInteractorProvider.get());
  }

  /**
   * create only wraps the provider; no interactor is fetched until get runs.
   */
  public static BrandPlacementModalViewModel_Factory create(
      Provider<BrandsInteractor> brandsInteractorProvider) {
    return new BrandPlacementModalViewModel_Factory(brandsInteractorProvider);
  }

  public static BrandPlacementModalViewModel newInstance(BrandsInteractor brandsInteractor) {
    return new BrandPlacementModalViewModel(brandsInteractor);
  }
}
