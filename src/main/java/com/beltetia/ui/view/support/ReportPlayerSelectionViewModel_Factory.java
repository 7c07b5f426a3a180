/*
 * Builds ReportPlayerSelectionViewModel instances for Dagger: get() asks the stored provider for a
 * MeInteractor on each call and passes it to the view model constructor through newInstance.
 */
package com.beltetia.ui.view.support;

import com.beltetia.domain.interactor.MeInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ReportPlayerSelectionViewModel_Factory implements Factory<ReportPlayerSelectionViewModel> {
  private final Provider<MeInteractor> meInteractorProvider;

  public ReportPlayerSelectionViewModel_Factory(Provider<MeInteractor> meInteractorProvider) {
    this.meInteractorProvider = meInteractorProvider;
  }

  @Override
  public ReportPlayerSelectionViewModel get() {
    // The provider is queried on every get(), so whether view models share one MeInteractor
    // depends on how that binding is scoped.
    return newInstance(meInteractorProvider.get());
  }

  public static ReportPlayerSelectionViewModel_Factory create(
      Provider<MeInteractor> meInteractorProvider) {
    return new ReportPlayerSelectionViewModel_Factory(meInteractorProvider);
  }

  /**
   * Static path that skips the provider, for callers already holding a MeInteractor.
   */
  public static ReportPlayerSelectionViewModel newInstance(MeInteractor meInteractor) {
    return new ReportPlayerSelectionViewModel(meInteractor);
  }
}
