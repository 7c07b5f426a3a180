/*
 * Builds ExploreViewModel instances by taking an ExploreInteractor from its provider on each get
 * call. The static create and newInstance methods build the factory or the view model directly.
 */
package com.beltetia.ui.view.explore;

import com.beltetia.domain.interactor.ExploreInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExploreViewModel_Factory implements Factory<ExploreViewModel> {
  private final Provider<ExploreInteractor> exploreInteractorProvider;

  public ExploreViewModel_Factory(Provider<ExploreInteractor> exploreInteractorProvider) {
    this.exploreInteractorProvider = exploreInteractorProvider;
  }

  @Override
  public ExploreViewModel get() {
    // The provider is asked again on each call, so whether interactors are shared depends on the
    // provider's scope, not on this factory.
    return newInstance(exploreInteractorProvider.get());
  }

  public static ExploreViewModel_Factory create(
      Provider<ExploreInteractor> exploreInteractorProvider) {
    return new ExploreViewModel_Factory(exploreInteractorProvider);
  }

  public static ExploreViewModel newInstance(ExploreInteractor exploreInteractor) {
    return new ExploreViewModel(exploreInteractor);
  }
}
