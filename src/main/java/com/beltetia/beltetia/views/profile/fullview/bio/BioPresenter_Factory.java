/*
 * Creates BioPresenter instances for Dagger by constructor injection. get() pulls a MeInteractor
 * from the held provider and passes it to newInstance.
 */
package com.beltetia.beltetia.views.profile.fullview.bio;

import com.beltetia.domain.interactor.MeInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BioPresenter_Factory implements Factory<BioPresenter> {
  private final Provider<MeInteractor> meInteractorProvider;

  public BioPresenter_Factory(Provider<MeInteractor> meInteractorProvider) {
    this.meInteractorProvider = meInteractorProvider;
  }

  @Override
  public BioPresenter get() {
    return newInstance(meInteractorProvider.get());
  }

  public static BioPresenter_Factory create(Provider<MeInteractor> meInteractorProvider) {
    return new BioPresenter_Factory(meInteractorProvider);
  }

  /**
   * Usable without Dagger: the caller supplies the interactor, and each call returns a new
   * presenter.
   */
  public static BioPresenter newInstance(MeInteractor meInteractor) {
    return new BioPresenter(meInteractor);
  }
}
