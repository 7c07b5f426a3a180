/*
 * Builds GenericPostCardsPagingListViewModel instances for Dagger. get takes one
 * GenericAPIInteractor from the stored provider and passes it to the static newInstance, which
 * calls the view model's constructor.
 */
package com.beltetia.ui.view.postcard.genericpostcardsview;

import com.beltetia.domain.interactor.GenericAPIInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GenericPostCardsPagingListViewModel_Factory implements Factory<GenericPostCardsPagingListViewModel> {
  /**
   * Read once for each get call, so each view model receives whatever instance the provider
   * returns on that call.
   */
  private final Provider<GenericAPIInteractor> genericAPIInteractorProvider;

  public GenericPostCardsPagingListViewModel_Factory(
      Provider<GenericAPIInteractor> genericAPIInteractorProvider) {
    this.genericAPIInteractorProvider = genericAPIInteractorProvider;
  }

  @Override
  public GenericPostCardsPagingListViewModel get() {
    return newInstance(genericAPIInteractorProvider.get());
  }

  public static GenericPostCardsPagingListViewModel_Factory create(
      Provider<GenericAPIInteractor> genericAPIInteractorProvider) {
    return new GenericPostCardsPagingListViewModel_Factory(genericAPIInteractorProvider);
  }

  /**
   * Lets a caller that already holds an interactor build the view model directly, without going
   * through a provider.
   */
  public static GenericPostCardsPagingListViewModel newInstance(
      GenericAPIInteractor genericAPIInteractor) {
    return new GenericPostCardsPagingListViewModel(genericAPIInteractor);
  }
}
