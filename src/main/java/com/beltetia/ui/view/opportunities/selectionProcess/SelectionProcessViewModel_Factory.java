/*
 * Builds SelectionProcessViewModel instances. get() takes one PartnerChannelsInteractor from the
 * stored provider and passes it to newInstance, which calls the constructor; create() wraps a
 * provider in a new factory.
 */
package com.beltetia.ui.view.opportunities.selectionProcess;

import com.beltetia.domain.interactor.PartnerChannelsInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SelectionProcessViewModel_Factory implements Factory<SelectionProcessViewModel> {
  private final Provider<PartnerChannelsInteractor> interactorProvider;

  public SelectionProcessViewModel_Factory(Provider<PartnerChannelsInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SelectionProcessViewModel get() {
    return newInstance(interactorProvider.get());
  }

  public static SelectionProcessViewModel_Factory create(
      Provider<PartnerChannelsInteractor> interactorProvider) {
    return new SelectionProcessViewModel_Factory(interactorProvider);
  }

  /**
   * Static, so a caller holding an interactor can build the view model directly; each call returns
   * a new instance.
   */
  public static SelectionProcessViewModel newInstance(PartnerChannelsInteractor interactor) {
    return new SelectionProcessViewModel(interactor);
  }
}
