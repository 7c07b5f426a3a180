/*
 * Dagger factory that builds a SelectSkillVideoViewModel around a MediaInteractor. Each get call
 * asks the provider for an interactor and passes it to newInstance, so every call yields a new
 * view model.
 */
package com.beltetia.ui.view.media.selectvideo;

import com.beltetia.domain.interactor.MediaInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SelectSkillVideoViewModel_Factory implements Factory<SelectSkillVideoViewModel> {
  private final Provider<MediaInteractor> interactorProvider;

  public SelectSkillVideoViewModel_Factory(Provider<MediaInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SelectSkillVideoViewModel get() {
    return newInstance(interactorProvider.get());
  }

  public static SelectSkillVideoViewModel_Factory create(
      Provider<MediaInteractor> interactorProvider) {
    return new SelectSkillVideoViewModel_Factory(interactorProvider);
  }

  /**
   * Constructs the view model directly when the caller already holds an interactor, skipping the
   * provider.
   */
  public static SelectSkillVideoViewModel newInstance(MediaInteractor interactor) {
    return new SelectSkillVideoViewModel(interactor);
  }
}
