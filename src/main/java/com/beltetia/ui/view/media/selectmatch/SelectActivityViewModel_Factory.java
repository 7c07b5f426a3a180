/*
 * Builds SelectActivityViewModel instances from a PlayInteractor provider and an ActivitiesLoader
 * provider. create stores both providers. get resolves each one again, in that order, and passes
 * the results to newInstance, which calls the constructor.
 */
package com.beltetia.ui.view.media.selectmatch;

import com.beltetia.domain.interactor.PlayInteractor;
import com.beltetia.ui.view.play.ActivitiesLoader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectActivityViewModel_Factory implements Factory<SelectActivityViewModel> {
  private final Provider<PlayInteractor> playInteractorProvider;

  private final Provider<ActivitiesLoader> loaderProvider;

  private SelectActivityViewModel_Factory(Provider<PlayInteractor> playInteractorProvider,
      Provider<ActivitiesLoader> loaderProvider) {
    this.playInteractorProvider = playInteractorProvider;
    this.loaderProvider = loaderProvider;
  }

  /**
   * Resolves both providers on every call, so two calls give two view models, each holding
   * whatever the providers return at that time.
   */
  @Override
  public SelectActivityViewModel get() {
    return newInstance(playInteractorProvider.get(), loaderProvider.get());
  }

  public static SelectActivityViewModel_Factory create(
      Provider<PlayInteractor> playInteractorProvider,
      Provider<ActivitiesLoader> loaderProvider) {
    return new SelectActivityViewModel_Factory(playInteractorProvider, loaderProvider);
  }

  /**
   * Lets callers construct the view model from values already in hand, bypassing the providers.
   */
  public static SelectActivityViewModel newInstance(PlayInteractor playInteractor,
      ActivitiesLoader loader) {
    return new SelectActivityViewModel(playInteractor, loader);
  }
}
