/*
 * Sets the authInteractor and appStartup fields of a DeepLinkActivity from two providers kept
 * since construction. injectMembers resolves the authInteractor provider first, then the
 * appStartup provider, and writes each value through a public static setter. The setters can also
 * be used alone.
 */
package com.beltetia.beltetia;

import com.beltetia.domain.interactor.AuthInteractor;
import com.beltetia.ui.AppStartup;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class DeepLinkActivity_MembersInjector implements MembersInjector<DeepLinkActivity> {
  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<AppStartup> appStartupProvider;

  public DeepLinkActivity_MembersInjector(Provider<AuthInteractor> authInteractorProvider,
      Provider<AppStartup> appStartupProvider) {
    this.authInteractorProvider = authInteractorProvider;
    this.appStartupProvider = appStartupProvider;
  }

  public static MembersInjector<DeepLinkActivity> create(
      Provider<AuthInteractor> authInteractorProvider,
      Provider<AppStartup> appStartupProvider) {
    return new DeepLinkActivity_MembersInjector(authInteractorProvider, appStartupProvider);
  }

  @Override
  public void injectMembers(DeepLinkActivity instance) {
    // If this get() throws, appStartup is never resolved or set.
    injectAuthInteractor(instance, authInteractorProvider.get());
    injectAppStartup(instance, appStartupProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.beltetia.DeepLinkActivity.authInteractor")
  public static void injectAuthInteractor(DeepLinkActivity instance,
      AuthInteractor authInteractor) {
    // Direct field writes require both DeepLinkActivity fields to be accessible from this package.
    instance.authInteractor = authInteractor;
  }

  @InjectedFieldSignature("com.beltetia.beltetia.DeepLinkActivity.appStartup")
  public static void injectAppStartup(DeepLinkActivity instance, AppStartup appStartup) {
    instance.appStartup = appStartup;
  }
}
