/*
 * Injects a SplashActivity from two providers. The current-user interactor is written through
 * BaseActivity_MembersInjector's static setter rather than a setter of this class. appStartup is
 * then written through this class's own setter.
 */
package com.beltetia.beltetia;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.ui.AppStartup;
import com.beltetia.ui.view.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<AppStartup> appStartupProvider;

  public SplashActivity_MembersInjector(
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
    // This runs first, so if the current-user provider throws, appStartup stays unset.
    BaseActivity_MembersInjector.injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
    injectAppStartup(instance, appStartupProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.beltetia.SplashActivity.appStartup")
  public static void injectAppStartup(SplashActivity instance, AppStartup appStartup) {
    // Direct assignment, so SplashActivity's appStartup field must be accessible from this
    // package.
    instance.appStartup = appStartup;
  }
}
