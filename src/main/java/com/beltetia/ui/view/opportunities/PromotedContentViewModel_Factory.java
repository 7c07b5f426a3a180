/*
 * Builds PromotedContentViewModel instances. get() pulls one PromotedContentInteractor from the
 * stored provider and hands it to newInstance, which calls the constructor; create() wraps a
 * provider in a new factory.
 */
package com.beltetia.ui.view.opportunities;

import com.beltetia.domain.interactor.PromotedContentInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PromotedContentViewModel_Factory implements Factory<PromotedContentViewModel> {
  private final Provider<PromotedContentInteractor> promotedContentInteractorProvider;

  public PromotedContentViewModel_Factory(
      Provider<PromotedContentInteractor> promotedContentInteractorProvider) {
    this.promotedContentInteractorProvider = promotedContentInteractorProvider;
  }

  @Override
  public PromotedContentViewModel get() {
    return newInstance(promotedContentInteractorProvider.get());
  }

  public static PromotedContentViewModel_Factory create(
      Provider<PromotedContentInteractor> promotedContentInteractorProvider) {
    return new PromotedContentViewModel_Factory(promotedContentInteractorProvider);
  }

  /**
   * Static, so callers that already hold an interactor can build the view model without a factory
   * or provider.
   */
  public static PromotedContentViewModel newInstance(
      PromotedContentInteractor promotedContentInteractor) {
    return new PromotedContentViewModel(promotedContentInteractor);
  }
}
