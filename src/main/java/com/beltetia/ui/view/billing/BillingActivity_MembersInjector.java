/*
 * Fills BillingActivity's injected fields from five Dagger providers. injectMembers first sets the
 * field declared by the base activity through BaseActivity_MembersInjector, then this class's four
 * fields through its own static setters. Each provider's get runs once per injection, so whether
 * instances are shared depends on how each binding is scoped.
 */
package com.beltetia.ui.view.billing;

import android.content.SharedPreferences;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.domain.interactor.AuthInteractor;
import com.beltetia.domain.models.staticdata.StaticData;
import com.beltetia.ui.view.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class BillingActivity_MembersInjector implements MembersInjector<BillingActivity> {
  /**
   * Providers are kept rather than values, so nothing is resolved until injectMembers runs.
   */
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<BillingActivity.Navigator> navigatorProvider;

  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<StaticData> staticDataProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public BillingActivity_MembersInjector(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<BillingActivity.Navigator> navigatorProvider,
      Provider<AuthInteractor> authInteractorProvider, Provider<StaticData> staticDataProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.navigatorProvider = navigatorProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.staticDataProvider = staticDataProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public void injectMembers(BillingActivity instance) {
    // currentUserInteractor is a base-class field, so it is set through the base injector. It goes
    // first so that base state exists before the subclass fields.
    BaseActivity_MembersInjector.injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectAuthInteractor(instance, authInteractorProvider.get());
    injectStaticData(instance, staticDataProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  /**
   * Static factory that the generated component calls. The parameter order must match the
   * constructor's.
   */
  public static MembersInjector<BillingActivity> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<BillingActivity.Navigator> navigatorProvider,
      Provider<AuthInteractor> authInteractorProvider, Provider<StaticData> staticDataProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new BillingActivity_MembersInjector(currentUserInteractorProvider, navigatorProvider, authInteractorProvider, staticDataProvider, sharedPreferencesProvider);
  }

  /**
   * Writes the field directly, so BillingActivity.authInteractor must not be private. The
   * annotation names the exact field this setter targets.
   */
  @InjectedFieldSignature("com.beltetia.ui.view.billing.BillingActivity.authInteractor")
  public static void injectAuthInteractor(BillingActivity instance, AuthInteractor authInteractor) {
    instance.authInteractor = authInteractor;
  }

  /**
   * Sets the Navigator dependency. Like the other setters, it needs the field to be reachable from
   * this package.
   */
  @InjectedFieldSignature("com.beltetia.ui.view.billing.BillingActivity.navigator")
  public static void injectNavigator(BillingActivity instance,
      BillingActivity.Navigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * Assigns whatever SharedPreferences the binding provides, without checking it.
   */
  @InjectedFieldSignature("com.beltetia.ui.view.billing.BillingActivity.sharedPreferences")
  public static void injectSharedPreferences(BillingActivity instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  /**
   * Sets the StaticData field, the last one set in injectMembers.
   */
  @InjectedFieldSignature("com.beltetia.ui.view.billing.BillingActivity.staticData")
  public static void injectStaticData(BillingActivity instance, StaticData staticData) {
    instance.staticData = staticData;
  }
}
