/*
 * Dagger factory for PhoneLoginViewModel, which takes a MeInteractor and a FirebaseLoginProvider.
 * create only stores the two suppliers. Each get resolves both and hands them to newInstance,
 * which builds a new view model every call. Whether the two dependencies are shared or fresh
 * depends on how their suppliers are bound.
 */
package com.beltetia.ui.view.login.phonelogin;

import com.beltetia.domain.interactor.MeInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PhoneLoginViewModel_Factory implements Factory<PhoneLoginViewModel> {
  private final Provider<MeInteractor> meInteractorProvider;

  private final Provider<FirebaseLoginProvider> loginProvider;

  public PhoneLoginViewModel_Factory(Provider<MeInteractor> meInteractorProvider,
      Provider<FirebaseLoginProvider> loginProvider) {
    this.meInteractorProvider = meInteractorProvider;
    this.loginProvider = loginProvider;
  }

  @Override
  public PhoneLoginViewModel get() {
    // Both suppliers are resolved before construction, in the constructor's argument order.
    return newInstance(meInteractorProvider.get(), loginProvider.get());
  }

  public static PhoneLoginViewModel_Factory create(Provider<MeInteractor> meInteractorProvider,
      Provider<FirebaseLoginProvider> loginProvider) {
    return new PhoneLoginViewModel_Factory(meInteractorProvider, loginProvider);
  }

  public static PhoneLoginViewModel newInstance(MeInteractor meInteractor,
      FirebaseLoginProvider loginProvider) {
    return new PhoneLoginViewModel(meInteractor, loginProvider);
  }
}
