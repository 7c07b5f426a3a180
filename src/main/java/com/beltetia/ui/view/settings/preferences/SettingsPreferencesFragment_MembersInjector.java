/*
 * Fills SettingsPreferencesFragment's five injected fields from the providers passed to create.
 * injectMembers calls get once on each provider per fragment. The current user interactor goes
 * through BaseFragment_MembersInjector because that field belongs to the base fragment. The other
 * four fields use this class's static setters. Because those setters are public and static, a
 * single field can be set without building an injector, just as this class sets the base
 * fragment's field.
 */
package com.beltetia.ui.view.settings.preferences;

import android.content.SharedPreferences;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.domain.interactor.AuthInteractor;
import com.beltetia.ui.util.controllers.RateAppController;
import com.beltetia.ui.view.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SettingsPreferencesFragment_MembersInjector implements MembersInjector<SettingsPreferencesFragment> {
  /**
   * Supplies the field declared on the base fragment, so injectMembers routes it through
   * BaseFragment_MembersInjector rather than a setter here.
   */
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<RateAppController> rateAppControllerProvider;

  private final Provider<SettingsPreferencesFragment.Navigator> navigatorProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Private, so instances come only from create, which takes the providers in the same order as
   * the fields.
   */
  private SettingsPreferencesFragment_MembersInjector(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<RateAppController> rateAppControllerProvider,
      Provider<SettingsPreferencesFragment.Navigator> navigatorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.rateAppControllerProvider = rateAppControllerProvider;
    this.navigatorProvider = navigatorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<SettingsPreferencesFragment> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<RateAppController> rateAppControllerProvider,
      Provider<SettingsPreferencesFragment.Navigator> navigatorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SettingsPreferencesFragment_MembersInjector(currentUserInteractorProvider, authInteractorProvider, rateAppControllerProvider, navigatorProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(SettingsPreferencesFragment instance) {
    // The base fragment field is set first, then the subclass fields in declaration order. Every
    // assignment is unconditional, so injecting the same fragment again replaces all five values
    // with fresh ones from the providers.
    BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
    injectAuthInteractor(instance, authInteractorProvider.get());
    injectRateAppController(instance, rateAppControllerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.ui.view.settings.preferences.SettingsPreferencesFragment.authInteractor")
  public static void injectAuthInteractor(SettingsPreferencesFragment instance,
      AuthInteractor authInteractor) {
    // Plain assignment with no check, so whatever the provider returned, null included, ends up in
    // the field.
    instance.authInteractor = authInteractor;
  }

  @InjectedFieldSignature("com.beltetia.ui.view.settings.preferences.SettingsPreferencesFragment.rateAppController")
  public static void injectRateAppController(SettingsPreferencesFragment instance,
      RateAppController rateAppController) {
    instance.rateAppController = rateAppController;
  }

  @InjectedFieldSignature("com.beltetia.ui.view.settings.preferences.SettingsPreferencesFragment.navigator")
  public static void injectNavigator(SettingsPreferencesFragment instance,
      SettingsPreferencesFragment.Navigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.beltetia.ui.view.settings.preferences.SettingsPreferencesFragment.sharedPreferences")
  public static void injectSharedPreferences(SettingsPreferencesFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
