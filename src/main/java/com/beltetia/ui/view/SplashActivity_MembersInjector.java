/*
 * Injects SplashActivity's fields after the activity has been created. injectMembers first fills
 * the inherited currentUserInteractor field through BaseActivity's injector, then fills the
 * activity's own appStartup field.
 */
package com.beltetia.ui.view;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.ui.AppStartup;
import com.beltetia.ui.view.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<AppStartup> appStartupProvider;

  private SplashActivity_MembersInjector(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<AppStartup> appStartupProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.appStartupProvider = appStartupProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<AppStartup> appStartupProvider) {
    return new SplashActivity_MembersInjector(currentUserInteractorProvider, appStartupProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The superclass field is written through BaseActivity_MembersInjector's static helper, so the
    // assignment for that field lives in one place.
    BaseActivity_MembersInjector.injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
    // appStartup is resolved only after the current-user provider has returned. If that provider
    // throws, appStartup stays unset.
    injectAppStartup(instance, appStartupProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.ui.view.SplashActivity.appStartup")
  public static void injectAppStartup(SplashActivity instance, AppStartup appStartup) {
    // This method does no null check, so whatever value it receives is stored as is.
    instance.appStartup = appStartup;
  }
}
