/*
 * Dagger members injector for SettingsPreferencesFragment: it keeps one provider per dependency
 * and, on injectMembers, pulls a current-user interactor, an auth interactor and a rate-app
 * controller and writes them into the fragment. The current-user field belongs to the base
 * fragment, so that assignment is delegated to BaseFragment_MembersInjector, while the two fields
 * declared on this fragment are set by the static helpers here. Generated component code either
 * calls create and then injectMembers, or calls the static helpers directly with already resolved
 * values.
 */
package com.beltetia.beltetia.views.settings.preferences;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.domain.interactor.AuthInteractor;
import com.beltetia.ui.util.controllers.RateAppController;
import com.beltetia.ui.view.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SettingsPreferencesFragment_MembersInjector implements MembersInjector<SettingsPreferencesFragment> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<RateAppController> rateAppControllerProvider;

  public SettingsPreferencesFragment_MembersInjector(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<RateAppController> rateAppControllerProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.rateAppControllerProvider = rateAppControllerProvider;
  }

  /**
   * Static factory taking the providers in the same order as the constructor and wrapping them in
   * a new injector.
   */
  public static MembersInjector<SettingsPreferencesFragment> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<RateAppController> rateAppControllerProvider) {
    return new SettingsPreferencesFragment_MembersInjector(currentUserInteractorProvider, authInteractorProvider, rateAppControllerProvider);
  }

  @Override
  public void injectMembers(SettingsPreferencesFragment instance) {
    // The base class field is set before the subclass fields, and each provider is queried anew on
    // every call, so instance sharing depends on provider scope.
    BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
    injectAuthInteractor(instance, authInteractorProvider.get());
    injectRateAppController(instance, rateAppControllerProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.beltetia.views.settings.preferences.SettingsPreferencesFragment.authInteractor")
  public static void injectAuthInteractor(SettingsPreferencesFragment instance,
      AuthInteractor authInteractor) {
    // Plain field assignment; authInteractor must stay non-private for this to compile.
    instance.authInteractor = authInteractor;
  }

  @InjectedFieldSignature("com.beltetia.beltetia.views.settings.preferences.SettingsPreferencesFragment.rateAppController")
  public static void injectRateAppController(SettingsPreferencesFragment instance,
      RateAppController rateAppController) {
    // Same direct-write rule applies to rateAppController.
    instance.rateAppController = rateAppController;
  }
}
