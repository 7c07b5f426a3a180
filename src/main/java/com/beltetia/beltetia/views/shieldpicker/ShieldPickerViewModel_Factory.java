/*
 * Dagger factory that builds ShieldPickerViewModel by constructor injection, pulling a MeApiImpl
 * and a UserInteractor from their providers each time get is called.
 */
package com.beltetia.beltetia.views.shieldpicker;

import com.beltetia.data.service.MeApiImpl;
import com.beltetia.domain.interactor.UserInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ShieldPickerViewModel_Factory implements Factory<ShieldPickerViewModel> {
  private final Provider<MeApiImpl> meAPIImplProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  public ShieldPickerViewModel_Factory(Provider<MeApiImpl> meAPIImplProvider,
      Provider<UserInteractor> userInteractorProvider) {
    this.meAPIImplProvider = meAPIImplProvider;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public ShieldPickerViewModel get() {
    // Each call constructs a new view model; this factory keeps no instance between calls.
    return newInstance(meAPIImplProvider.get(), userInteractorProvider.get());
  }

  public static ShieldPickerViewModel_Factory create(Provider<MeApiImpl> meAPIImplProvider,
      Provider<UserInteractor> userInteractorProvider) {
    return new ShieldPickerViewModel_Factory(meAPIImplProvider, userInteractorProvider);
  }

  public static ShieldPickerViewModel newInstance(MeApiImpl meAPIImpl,
      UserInteractor userInteractor) {
    return new ShieldPickerViewModel(meAPIImpl, userInteractor);
  }
}
