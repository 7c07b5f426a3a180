/*
 * Builds LoginViewModel instances for Dagger from a Facebook and a Google login provider. get
 * pulls one value from each Provider, Facebook first, and passes them to newInstance, which calls
 * the constructor. create only wraps the two Providers in a new factory.
 */
package com.beltetia.beltetia.views.login;

import com.beltetia.ui.view.login.FacebookLoginProvider;
import com.beltetia.ui.view.login.GoogleLoginProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<FacebookLoginProvider> facebookLoginProvider;

  private final Provider<GoogleLoginProvider> googleLoginProvider;

  public LoginViewModel_Factory(Provider<FacebookLoginProvider> facebookLoginProvider,
      Provider<GoogleLoginProvider> googleLoginProvider) {
    this.facebookLoginProvider = facebookLoginProvider;
    this.googleLoginProvider = googleLoginProvider;
  }

  @Override
  public LoginViewModel get() {
    // Each call asks both Providers again and returns a new view model, so any sharing depends on
    // how those Providers are scoped.
    return newInstance(facebookLoginProvider.get(), googleLoginProvider.get());
  }

  public static LoginViewModel_Factory create(
      Provider<FacebookLoginProvider> facebookLoginProvider,
      Provider<GoogleLoginProvider> googleLoginProvider) {
    return new LoginViewModel_Factory(facebookLoginProvider, googleLoginProvider);
  }

  // Lets callers that already hold both providers build the view model directly, without
  // Providers.
  public static LoginViewModel newInstance(FacebookLoginProvider facebookLoginProvider,
      GoogleLoginProvider googleLoginProvider) {
    return new LoginViewModel(facebookLoginProvider, googleLoginProvider);
  }
}
