/*
 * Builds LoginViewModel from a Facebook login provider and a Google login provider. create stores
 * the two Providers, and get resolves each one and hands both to newInstance, which calls the
 * constructor. Every get therefore returns a new ViewModel.
 */
package com.beltetia.ui.view.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<FacebookLoginProvider> facebookLoginProvider;

  private final Provider<GoogleLoginProvider> googleLoginProvider;

  private LoginViewModel_Factory(Provider<FacebookLoginProvider> facebookLoginProvider,
      Provider<GoogleLoginProvider> googleLoginProvider) {
    this.facebookLoginProvider = facebookLoginProvider;
    this.googleLoginProvider = googleLoginProvider;
  }

  @Override
  public LoginViewModel get() {
    // Arguments are resolved in constructor order, Facebook first and then Google.
    return newInstance(facebookLoginProvider.get(), googleLoginProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<FacebookLoginProvider> facebookLoginProvider,
      Provider<GoogleLoginProvider> googleLoginProvider) {
    return new LoginViewModel_Factory(facebookLoginProvider, googleLoginProvider);
  }

  // Takes ready-made instances, so callers that already hold them skip the Provider step.
  public static LoginViewModel newInstance(FacebookLoginProvider facebookLoginProvider,
      GoogleLoginProvider googleLoginProvider) {
    return new LoginViewModel(facebookLoginProvider, googleLoginProvider);
  }
}
