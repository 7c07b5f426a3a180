/*
 * Builds EditBioViewModel instances for Dagger from a single MeInteractor provider. get() asks the
 * provider each time and passes its result to newInstance.
 */
package com.beltetia.ui.view.bio.edit;

import com.beltetia.domain.interactor.MeInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class EditBioViewModel_Factory implements Factory<EditBioViewModel> {
  private final Provider<MeInteractor> interactorProvider;

  public EditBioViewModel_Factory(Provider<MeInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public EditBioViewModel get() {
    return newInstance(interactorProvider.get());
  }

  public static EditBioViewModel_Factory create(Provider<MeInteractor> interactorProvider) {
    return new EditBioViewModel_Factory(interactorProvider);
  }

  /**
   * This calls the constructor directly, so every call returns a new view model.
   */
  public static EditBioViewModel newInstance(MeInteractor interactor) {
    return new EditBioViewModel(interactor);
  }
}
